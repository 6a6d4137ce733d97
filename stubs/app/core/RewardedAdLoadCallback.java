// Stand-in for the ads SDK's rewarded-ad load callback interface, which no served jar holds.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** The result of loading a rewarded ad. */
public interface RewardedAdLoadCallback {
    void onAdLoaded();

    void onAdStatus(int code);

    void onAdFailedToLoad(zzbcz error);
}
