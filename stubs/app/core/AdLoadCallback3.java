// Stand-in for the ads SDK's native ad load listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzccl;

/** Told when an ad loads, when a native ad is mapped, and when the ad closes. */
public interface AdLoadCallback3 {
    void onAdLoaded();

    void onNativeAdMapped(zzccl response);

    void onAdClosed();
}
