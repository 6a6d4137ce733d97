// Stand-in for the ads SDK's mediation adapter binder interface, as its proxy calls it.
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbya;

import java.util.List;

/** A mediation adapter: it loads and shows ads for the request it is given, possibly across a binder. */
public interface MediationAdapterApi extends IInterface {
    void loadAdWithParams(IObjectWrapper context, AdServiceInterface3 listener, List<String> list);

    void loadInterscrollerAd(IObjectWrapper context, zzbdl adSize, zzbdg adRequest, String str, String str2,
            RtbLoadCallback listener);

    void loadInterstitialAd(zzbdg adRequest, String str);

    void loadRewardedAd(IObjectWrapper context, zzbdg adRequest, String str, RtbLoadCallback listener);

    void loadAppOpenAd(IObjectWrapper context, zzbdg adRequest, String str, RtbLoadCallback listener);

    void releaseResources();

    void cancelAd();

    void applyObjectWrapper(IObjectWrapper object);

    NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper();

    InterscrollerAd getInterscrollerAd();

    ResponseService getUnifiedNativeAdMapper();

    AdDisplay getMediationAdapterView();

    void showInterstitial();

    void loadBannerAd(IObjectWrapper context, zzbdg adRequest, String str, AdServiceInterface3 listener, String str2);

    void loadNativeAdsWithAssets(IObjectWrapper context, MessageListener listener, List<zzbrv> list);

    void pauseAd();

    IObjectWrapper getAdView();

    NativeContentMapperProxy getNativeContentAdMapper();

    zzbya getVersionInfo();

    void loadNativeAd(IObjectWrapper context, zzbdg adRequest, String str, String str2, RtbLoadCallback listener,
            zzblv nativeOptions, List<String> list);

    zzbya getSdkInfo();

    void loadInterstitialAdWithSignals(IObjectWrapper context, zzbdg adRequest, String str, String str2,
            RtbLoadCallback listener);

    void setUserConsent(IObjectWrapper object);

    boolean isInitialized();

    boolean isLoaded();

    void resumeAd();

    void loadRewardedInterstitialAd(IObjectWrapper context, zzbdl adSize, zzbdg adRequest, String str, String str2,
            RtbLoadCallback listener);

    void setImmersive(boolean immersive);

    void showAd(IObjectWrapper object);
}
