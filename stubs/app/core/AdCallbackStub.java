// Stand-in for the ads SDK's full-screen content callback binder stub, which no served jar holds.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Receives a full-screen ad's events; each does nothing unless overridden. */
public abstract class AdCallbackStub {
    public void onAdClicked() {
    }

    public void onRewardEarned(RewardData data) {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(zzbcz error) {
    }

    public void onAdShowError(int code) {
    }

    public void onAdShown() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdError(zzbcz error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
