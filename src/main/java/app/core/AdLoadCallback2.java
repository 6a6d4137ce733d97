/*
 * Reports a rewarded ad load result to the MainActivity that owns the listener. On success it
 * stores the ad this callback was built with, and on failure it clears the stored ad. In both
 * cases it marks loading as finished, while status codes are ignored.
 */
package app.core;

import com.drulapp.padashri.MainActivity;
import com.google.android.gms.internal.ads.zzbcz;

public final class AdLoadCallback2 extends RewardedAdLoadCallbackStub {
    public final AdLoadCallback4<FullScreenAd> listener;
    public final FullScreenAd ad;

    public AdLoadCallback2(AdLoadCallback4<FullScreenAd> listener, FullScreenAd fullScreenAd) { this.listener = listener; this.ad = fullScreenAd; }

    @Override // app.core.RewardedAdLoadCallbackStub
    public final void onAdFailedToLoad(zzbcz error) {
        // With no listener the result is dropped and the activity is left unchanged.
        if (listener != null) {
            error.toLoadError();
            // The listener must be a MainActivity.RewardedLoadCallback, or this cast throws
            // ClassCastException.
            MainActivity activity = ((MainActivity.RewardedLoadCallback)listener).outer;
            activity.rewardedAd = null;
            activity.adLoading = false;
        }
    }

    @Override // app.core.RewardedAdLoadCallbackStub
    public final void onAdStatus(int code) {
    }

    @Override // app.core.RewardedAdLoadCallbackStub
    public final void onAdLoaded() {
        if (listener != null) {
            FullScreenAd ad = this.ad;
            MainActivity activity = ((MainActivity.RewardedLoadCallback)listener).outer;
            activity.rewardedAd = ad;
            activity.adLoading = false;
        }
    }
}
