/*
 * When it runs, it takes the owner's lock and, unless the owner's scheduled flag is set, records a
 * timed-out status for the MobileAds entry with the elapsed milliseconds and fails the owner's
 * initialization future.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbrl;

public final class MobileAdsTimeoutTask implements Runnable {
    public final MobileAdsInitializer owner;

    @Override
    public final void run() {
        MobileAdsInitializer adsInitializer = owner;
        synchronized (adsInitializer) {
            if (!adsInitializer.scheduled) {
                adsInitializer.adapterStatuses.put(
                        "com.google.android.gms.ads.MobileAds",
                        new zzbrl(
                                "com.google.android.gms.ads.MobileAds",
                                false,
                                (int) (AppComponents.instance.keyStore.wallClockMillis() - adsInitializer.startTime),
                                "Timeout."));
                adsInitializer.initializationFuture.setException(new Exception());
            }
        }
    }

    public MobileAdsTimeoutTask(MobileAdsInitializer owner) {
        this.owner = owner;
    }
}
