/*
 * Binder-style interface (it extends IInterface) through which an ad adapter is driven.
 * collectSignals gathers bidding signals for a format and reports them to a SignalsCallback. The
 * render methods take a bid response, an ad unit ID, a request, a wrapped context and an
 * AdapterHandle, and report through a callback specific to the format. showInterstitial and
 * showRewarded return a boolean.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbya;

public interface BiddingAdapter extends IInterface {
    void collectSignals(IObjectWrapper context, String format, Bundle serverParameters, Bundle extras, zzbdl adSize,
            SignalsCallback callback);

    boolean showInterstitial(IObjectWrapper context);

    void renderInterstitialAd(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            InterstitialAdCallback callback, AdapterHandle adapter);

    void renderNativeAd(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            NativeAdCallback callback, AdapterHandle adapter);

    void setConsent(String consent);

    /**
     * Takes the same arguments as renderNativeAd, plus an options value of type zzblv.
     */
    void renderNativeAdWithOptions(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            NativeAdCallback callback, AdapterHandle adapter, zzblv options);

    /**
     * Banner and interscroller rendering also take the requested size as a zzbdl, the same type
     * collectSignals receives.
     */
    void renderBannerAd(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            BannerAdCallback callback, AdapterHandle adapter, zzbdl adSize);

    VideoControllerHandle getVideoController();

    void renderRewardedAd(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            RewardedAdCallback callback, AdapterHandle adapter);

    zzbya getVersionInfo();

    void renderRewardedInterstitialAd(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            RewardedAdCallback callback, AdapterHandle adapter);

    /**
     * Shares BannerAdCallback and the size argument with renderBannerAd.
     */
    void renderInterscrollerAd(String response, String adUnitId, zzbdg request, IObjectWrapper context,
            BannerAdCallback callback, AdapterHandle adapter, zzbdl adSize);

    /**
     * Returns the same zzbya type as getVersionInfo.
     */
    zzbya getSdkVersionInfo();

    boolean showRewarded(IObjectWrapper context);
}
