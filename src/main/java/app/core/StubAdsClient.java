/*
 * Rewarded ad service that does no work. Setters ignore their arguments and queries return empty
 * or null values. Both load methods log an error and post a LoadFailureNotifier to the main
 * handler so the callback learns of the failure.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzcdg;

// Stand-in used when Google Play services is missing: every load reports failure.
public final class StubAdsClient extends RewardedAdService2 {

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call, never null.
        return new Bundle();
    }

    @Override
    public final void setContext(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void setImmersive(boolean z) {
    }

    @Override
    public final void setPaused(IObjectWrapper iObjectWrapper, boolean z) {
    }

    @Override
    public final RewardItem getAdapter() {
        return null;
    }

    @Override
    public final boolean isLoaded() {
        // No load can succeed, so this is always false.
        return false;
    }

    @Override
    public final void loadAd(zzbdg zzbdg, RewardedAdLoadCallback callback) {

        String str = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
        LogUtil.logError(str);
        // Posting rather than calling the callback directly makes the failure arrive on the main
        // thread after loadAd has returned.
        Clock.mainHandler.post(new LoadFailureNotifier(callback));
    }

    @Override
    public final void loadRewarded(zzbdg zzbdg, RewardedAdLoadCallback callback) {
        String str = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
        LogUtil.logError(str);
        // Same failure path as loadAd.
        Clock.mainHandler.post(new LoadFailureNotifier(callback));
    }

    @Override
    public final void setCallback(RewardedAdCallback rewardedCallback) {
    }

    @Override
    public final void setRequest(RewardListener request) {
    }

    @Override
    public final String getMediationVersion() {
        // Returns an empty string rather than null.
        return "";
    }

    @Override
    public final ResponseInfo getInfo() {
        return null;
    }

    @Override
    public final void setOnPaidListener(PaidEventListener paidListener) {
    }

    @Override
    public final void setConfig(zzcdg zzcdg) {
    }

    @Override
    public final void setListener(AdEventListener2 adEventListener2) {
    }
}
