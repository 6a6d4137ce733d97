// Stand-in for the measurement SDK's call that sets the minimum session duration.
package app.core;

/** Holds the client and the value it was given; the measurement service is not here, so running it does nothing. */
public class SessionDurationTask implements Runnable {
    public final AnalyticsClient client;
    public final String duration;

    public SessionDurationTask(AnalyticsClient client, String duration) {
        this.client = client;
        this.duration = duration;
    }

    @Override
    public void run() {
    }
}
