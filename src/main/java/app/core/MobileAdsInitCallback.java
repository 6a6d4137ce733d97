/*
 * Completes a MobileAdsInitializer run. Either outcome marks it scheduled and records a status
 * entry for the Mobile Ads SDK, with the time elapsed since startTime. On success the WebView
 * version goes to a StatusRunnable on the initializer's executor; on failure initializationFuture
 * is failed.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbrl;

import javax.annotation.Nullable;

public final class MobileAdsInitCallback implements Callback3<String> {

    public final MobileAdsInitializer state;

    public MobileAdsInitCallback(MobileAdsInitializer state) {
        this.state = state;
    }

    @Override
    public void onSuccess(@Nullable String webViewVersion) {
        synchronized (this) {
            this.state.scheduled = true;
            // Elapsed milliseconds, narrowed to int: for example, startTime 1000 with the clock at
            // 1250 gives 250.
            int latencyMs = (int) (AppComponents.instance.keyStore.wallClockMillis() - this.state.startTime);
            this.state.adapterStatuses.put("com.google.android.gms.ads.MobileAds",
                    new zzbrl("com.google.android.gms.ads.MobileAds", true, latencyMs, ""));
            this.state.executor.execute(new StatusRunnable(this, webViewVersion));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        synchronized (this) {
            this.state.scheduled = true;
            int latencyMs = (int) (AppComponents.instance.keyStore.wallClockMillis() - this.state.startTime);
            this.state.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new zzbrl(
                    "com.google.android.gms.ads.MobileAds", false, latencyMs, "Internal Error."));
            this.state.initializationFuture.setException(new Exception());
        }
    }
}
