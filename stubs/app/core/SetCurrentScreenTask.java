// Stand-in for the measurement SDK's call that sets the current screen.
package app.core;

import android.app.Activity;

/** Holds the client and the screen it was given; the measurement service is not here, so running it does nothing. */
public class SetCurrentScreenTask implements Runnable {
    public final AnalyticsClient client;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetCurrentScreenTask(AnalyticsClient client, Activity activity, String screenName, String screenClass) {
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
    }
}
