// Stand-in for the ads SDK's binder stub of the mediation adapter interface.
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbya;

import java.util.List;

/** The local side of a mediation adapter, registered under its interface descriptor. */
public abstract class MediationAdapterStub extends BinderStub implements FlagDelegate {
    public MediationAdapterStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    public abstract void attachContext(IObjectWrapper objectWrapper);

    public abstract void requestInterstitialAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdapterListener adapterListener);

    public abstract void initializeRewardedVideoAdapter(IObjectWrapper iObjectWrapper, AdServiceInterface3 callback, List<String> list);

    public abstract void prepareRewardedAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdServiceInterface3 callback, String adJson);

    public abstract void requestRewardedAdSimple(zzbdg adRequest, String serverParameters);

    public abstract void initialize2(IObjectWrapper iObjectWrapper, MessageListener messageListener, List<zzbrv> list);

    public abstract void requestRewardedInterstitialAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdapterListener adapterListener);

    public abstract void requestRewardedAdWithParams(zzbdg adRequest, String serverParameters, String adJson);

    public abstract void requestRewardedAdFromAdapter(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdapterCallback adapterListener);

    public abstract void showMediatedRewardedAd();

    public abstract void showRewardedAd(IObjectWrapper iObjectWrapper);

    public abstract AdDisplay getVideoController2();

    public abstract boolean isRewardedListenerSet();

    public abstract void requestBannerAd(IObjectWrapper iObjectWrapper, zzbdl adSizeParams, zzbdg adRequest, String serverParameters, AdapterListener adapterListener);

    public abstract void requestInterscrollerAd(IObjectWrapper iObjectWrapper, zzbdl adSizeParams, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener);

    public abstract void requestBannerAdInternal(IObjectWrapper iObjectWrapper, zzbdl adSizeParams, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener);

    public abstract void requestInterstitialAdInternal(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener);

    public abstract void showInterstitial2(IObjectWrapper iObjectWrapper);

    public abstract void showInterstitialAd();

    public abstract IObjectWrapper getBannerView2();

    public abstract void pauseAdapter();

    public abstract void resumeAdapter();

    public abstract boolean isSdkInitialized();

    public abstract zzbya getVersionInfo2();

    public abstract zzbya getSdkVersionInfo();

    public abstract void setImmersiveMode(boolean immersive);

    public abstract AdMapperApi getAdMapper();

    public abstract UnifiedAdMapperApi getUnifiedAdMapper();

    public abstract Bundle getRewardedAdapterInfo();

    public abstract Bundle getInterstitialAdapterInfo2();

    public abstract Bundle getEmptyExtras();

    public abstract void requestNativeAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener, zzblv nativeOptions, List<String> list);

    public abstract NativeAdOptionsApi getNativeAdOptions();

    public abstract NativeMapperApi getNativeAd();

    public abstract NativeCustomTemplateAdApi getMediaView();

    public abstract void destroyAdapter();
}
