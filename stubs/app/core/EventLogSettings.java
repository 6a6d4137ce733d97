// Stand-in for the ads SDK's request timing report settings.
package app.core;

/** Settings of the request timing log. */
public class EventLogSettings {
    /** Reports a request's result code and duration to the ad service; nothing is sent. */
    public void report(CommonConfig config, AdConfig request, int resultCode, AdErrorWrapper error, long durationMs) {
    }
}
