/*
 * Waits 30 seconds, then logs a warning, stops LocationHelper and sets its state to TIMED_OUT; an
 * interrupt during the wait skips all three.
 */
package app.core;

public class LocationTimeoutReporter implements Runnable {
    @Override
    public void run() {
        try {
            LocationStatus status = LocationStatuses.STATUS;
            Thread.sleep(30000);
            Logger5.log(Logger5.LogLevel.WARN, "Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions.", null);
            LocationHelper.stop();
            LocationHelper.setState(LocationHelper.TIMED_OUT);
        } catch (InterruptedException e2) {
        }
    }
}
