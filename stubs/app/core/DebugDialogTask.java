// Stand-in for the ads SDK's debug dialog.
package app.core;

import android.content.Context;

/** Holds what the debug dialog shows; its options are served by the ad service, so nothing is shown. */
public class DebugDialogTask implements Runnable {
    public final Context context;
    public final String webviewVersion;
    public final boolean isInterstitial;
    public final boolean isTroubleshooting;

    public DebugDialogTask(Context context, String webviewVersion, boolean isInterstitial, boolean isTroubleshooting) {
        this.context = context;
        this.webviewVersion = webviewVersion;
        this.isInterstitial = isInterstitial;
        this.isTroubleshooting = isTroubleshooting;
    }

    @Override
    public void run() {
    }
}
