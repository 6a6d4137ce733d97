// Stand-in for the ads SDK's interstitial ad: a test ad shown on this machine, no ad service.
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A test interstitial: shown, it closes after a second. */
public final class InterstitialAd {
    public Callback4 callback;

    /** Loads a test ad and hands it to the callback. */
    public static void load(Context context, AdLoadCallback4<InterstitialAd> callback) {
        // Never fails and takes no ad unit or request, unlike the SDK's public load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new InterstitialAd()));
    }

    public void show(Activity activity) {
        CallbackAdapter2 events = new CallbackAdapter2(callback);
        Dialog page = RewardedAd.showPage(activity, events::onAdClosed);
        events.onAdOpened();
        page.getWindow().getDecorView().postDelayed(page::dismiss, 1000);
    }
}
