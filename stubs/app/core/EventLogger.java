// Stand-in for the ads SDK's event logger.
package app.core;

/** Logs an ad's events and the signal collection's events; the log belongs to the ad service, so nothing is kept. */
public class EventLogger {
    /** Logs an event with its duration in milliseconds and its context, and the failure if any. */
    public void logEvent(int event, int value, long durationMs, String context, Exception error) {
    }
}
