// Stand-in for the ads SDK's mediation adapter binder interface, in the form its proxy implements.
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbya;

import java.util.List;

/** A remote mediation adapter: loading and showing its ads, and the mappers and views it hands back. */
public interface MediationAdapterApi extends IInterface {
    void loadAdWithParams(IObjectWrapper iObjectWrapper, AdServiceInterface3 iMediationAdapterListener, List<String> list);

    void loadInterscrollerAd(IObjectWrapper iObjectWrapper, zzbdl adSize, zzbdg adRequest, String str, String str2, RtbLoadCallback listener);

    void loadInterstitialAd(zzbdg adRequest, String str);

    void loadRewardedAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str, RtbLoadCallback listener);

    void loadAppOpenAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str, RtbLoadCallback listener);

    void releaseResources();

    void cancelAd();

    void applyObjectWrapper(IObjectWrapper iObjectWrapper);

    NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper();

    InterscrollerAd getInterscrollerAd();

    ResponseService getUnifiedNativeAdMapper();

    AdDisplay getMediationAdapterView();

    void showInterstitial();

    void loadBannerAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str, AdServiceInterface3 iMediationAdapterListener, String str2);

    void loadNativeAdsWithAssets(IObjectWrapper iObjectWrapper, MessageListener listener, List<zzbrv> list);

    void pauseAd();

    IObjectWrapper getAdView();

    NativeContentMapperProxy getNativeContentAdMapper();

    zzbya getVersionInfo();

    void loadNativeAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str, String str2, RtbLoadCallback listener, zzblv nativeOptions, List<String> list);

    zzbya getSdkInfo();

    void loadInterstitialAdWithSignals(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str, String str2, RtbLoadCallback listener);

    void setUserConsent(IObjectWrapper iObjectWrapper);

    boolean isInitialized();

    boolean isLoaded();

    void resumeAd();

    void loadRewardedInterstitialAd(IObjectWrapper iObjectWrapper, zzbdl adSize, zzbdg adRequest, String str, String str2, RtbLoadCallback listener);

    void setImmersive(boolean b);

    void showAd(IObjectWrapper iObjectWrapper);
}
