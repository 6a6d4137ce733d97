/*
 * Declares the remote interface through which an adapter is initialized and started, and loaded in
 * banner, compact banner, interstitial, native and other forms. The same interface shows, pauses,
 * resumes and destroys the adapter, and queries it for mappers, bundles, readiness and state.
 * Objects cross the boundary as IObjectWrapper handles, next to request, size and option values.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbya;

import java.util.List;

/**
 * Because this extends IInterface, an implementation can be backed by a Binder. Most load methods
 * take a IObjectWrapper, a zzbdg request and an RtbLoadCallback. The banner variants also take a
 * zzbdl.
 */
public interface RemoteAdsService extends IInterface {
    NativeAppInstallAdMapperProxy getInstallAdMapper();

    void loadAd(IObjectWrapper objectWrapper, zzbdg request, String str, RtbLoadCallback rtbLoadCallback);

    AdMapperProxy getAdMapper();

    void showAd(IObjectWrapper objectWrapper);

    void initialize(IObjectWrapper objectWrapper, AdapterCallback callback, List<String> list);

    /**
     * Takes two strings after the request, while loadCompactBannerAd takes only one.
     */
    void loadBannerAd(IObjectWrapper objectWrapper, zzbdl adSize, zzbdg request, String str, String str2, RtbLoadCallback rtbLoadCallback);

    void requestAd(zzbdg request, String str);

    void loadAlternateAd(IObjectWrapper objectWrapper, zzbdg request, String str, RtbLoadCallback rtbLoadCallback);

    void loadAdditionalAd(IObjectWrapper objectWrapper, zzbdg request, String str, RtbLoadCallback rtbLoadCallback);

    void destroy();

    void pause();

    NativeContentMapperProxy getContentMapper();

    NativeCustomTemplateAdApi getCustomTemplateAd();

    void resume();

    void loadWithCallback(IObjectWrapper objectWrapper, zzbdg request, String str, AdapterCallback callback, String str2);

    void setMessageListeners(IObjectWrapper objectWrapper, MessageListener messageListener, List<zzbrv> list);

    /**
     * Overloads requestAd with a second string argument.
     */
    void requestAd(zzbdg request, String str, String str2);

    void showInterstitial();

    /**
     * Three separate Bundle getters are declared here and below, each one a distinct remote call.
     */
    Bundle getExtras();

    Bundle getStatusBundle();

    IObjectWrapper getRemoteObject();

    Bundle getInfoBundle();

    ResponseService getResponseService();

    zzbya getPrimaryInfo();

    /**
     * This is the only load method that also takes a zzblv options object and a list of strings.
     */
    void loadNativeAd(IObjectWrapper objectWrapper, zzbdg request, String str, String str2, RtbLoadCallback rtbLoadCallback, zzblv options, List<String> list);

    void bindObject(IObjectWrapper objectWrapper);

    void loadCompactBannerAd(IObjectWrapper objectWrapper, zzbdl adSize, zzbdg request, String str, RtbLoadCallback rtbLoadCallback);

    boolean isReady();

    boolean isActive();

    void start();

    AdDisplay getAdDisplay();

    /**
     * Has the same parameter shape as loadBannerAd: a wrapper, a size, a request, two strings and
     * a callback.
     */
    void loadAlternateBannerAd(IObjectWrapper objectWrapper, zzbdl adSize, zzbdg request, String str, String str2, RtbLoadCallback rtbLoadCallback);

    void setImmersiveMode(boolean z);

    zzbya getSecondaryInfo();

    void loadInterstitialAd(IObjectWrapper objectWrapper, zzbdg request, String str, String str2, RtbLoadCallback rtbLoadCallback);

    void attachObject(IObjectWrapper objectWrapper);
}
