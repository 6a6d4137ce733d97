// Stand-in for the measurement SDK's call that logs an event.
package app.core;

import android.os.Bundle;

/** Holds the client and the event it was given; the measurement service is not here, so running it does nothing. */
public class LogEventTask implements Runnable {
    public final AnalyticsClient client;
    public final Long timestamp;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean logged;
    public final boolean fromApp;

    public LogEventTask(AnalyticsClient client, Long timestamp, String origin, String name, Bundle params, boolean logged, boolean fromApp) {
        this.client = client;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.logged = logged;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
    }
}
