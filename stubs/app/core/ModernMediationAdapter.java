// Stand-in for the ads SDK's configuration-based mediation adapter base (com.google.android.gms.ads.mediation.Adapter).
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbya;

import java.util.List;

/** A mediation adapter that is initialized once and loads each ad format from a configuration. */
public interface ModernMediationAdapter {
    void initialize(Context context, InitCompleteCallbackWrapper callback, List<FormatConfig> configs);

    void loadBannerAd(BannerAdConfig config, BannerLoadCallback callback);

    void loadInterscrollerAd(BannerAdConfig config, InterscrollerLoadCallback callback);

    void loadInterstitialAd(InterstitialAdConfig config, InterstitialLoadCallback callback);

    void loadRewardedAd(RewardedAdConfig config, RewardedLoadCallback callback);

    void loadRewardedInterstitialAd(RewardedAdConfig config, RewardedLoadCallback callback);

    void loadNativeAd(NativeAdConfig config, NativeLoadCallback callback);

    zzbya getVersionInfo();

    zzbya getSDKVersionInfo();
}
