// Stand-in for the ads SDK's rewarded ad: a test ad shown on this machine, no ad service.
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A test rewarded ad. Shown, it gives its reward and closes after a second; closed before that,
 * it gives none.
 */
public final class RewardedAd extends FullScreenAd {
    public Callback4 callback;

    /** Loads a test ad and hands it to the callback through the SDK's load-callback binder. */
    public static void load(Context context, AdLoadCallback4<FullScreenAd> callback) {
        // Unlike the SDK, which fetches from the ad server and may fail, this always delivers a
        // new test ad.
        new Handler(Looper.getMainLooper()).post(new AdLoadCallback2(callback, new RewardedAd())::onAdLoaded);
    }

    @Override
    public void setCallback(Callback4 callback) {
        this.callback = callback;
    }

    @Override
    public void showAd(Activity activity, ShowOptions options) {
        AdEventDispatcher2 dispatcher = new AdEventDispatcher2();
        dispatcher.callback = callback;
        dispatcher.listener = options;
        Dialog page = showPage(activity, dispatcher::onAdDismissed);
        dispatcher.onAdShown();
        // Unlike the SDK, the reward is fixed: one "reveal" after 1000 ms, if still shown.
        page.getWindow().getDecorView().postDelayed(() -> {
            if (page.isShowing()) {
                dispatcher.onRewardEarned(new RewardData("reveal", 1));
                page.dismiss();
            }
        }, 1000);
    }

    /** A full-screen page that says it is a test ad; onClosed runs when it closes. */
    static Dialog showPage(Activity activity, Runnable onClosed) {
        TextView text = new TextView(activity);
        text.setText("Test ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.DKGRAY);
        Dialog page = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        page.setContentView(text);
        page.setOnDismissListener(dialog -> onClosed.run());
        page.show();
        return page;
    }
}
