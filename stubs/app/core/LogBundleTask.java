// Stand-in for the measurement SDK's call that logs a bundle.
package app.core;

import android.os.Bundle;

/** Holds the client and the value it was given; the measurement service is not here, so running it does nothing. */
public class LogBundleTask implements Runnable {
    public final AnalyticsClient client;
    public final Bundle bundle;

    public LogBundleTask(AnalyticsClient client, Bundle bundle) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
    }
}
