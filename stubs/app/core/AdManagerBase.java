// Stand-in for the ads SDK's ad manager binder stub.
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbis;

/**
 * The local side of a remote ad manager: its ad, its listeners and options, and what it reports back.
 * Calls that only some ad managers take do nothing here unless the ad manager overrides them.
 */
public abstract class AdManagerBase extends BinderStub implements AdCallbackTarget {
    public AdManagerBase() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    public abstract void destroy();

    public abstract Bundle getAdMetadata();

    public AdDisplay getVideoController() {
        return null;
    }

    public void showAd() {
    }

    public void stopLoading() {
    }

    public abstract boolean isLoaded();

    public abstract boolean isReady();

    public abstract void pause();

    public abstract void resume();

    public abstract String getAdUnitId();

    public abstract void setAdSize(zzbdl adSize);

    public abstract String getMediationAdapterClassName();

    public abstract void setAdListener(zzbdr listener);

    public abstract zzbdl getAdSize();

    public abstract void setAdUnitId(String adUnitId);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void setManualImpressionsEnabled(boolean enabled);

    public void setOnPaidEventListener(AdServiceInterface2 listener) {
    }

    public abstract void setPaidEventListener(PaidEventListener listener);

    public abstract void setAdOptions(zzbhg options);

    public abstract void setUserId(String userId);

    public void setVideoListener(VideoListener2 listener) {
    }

    public void setVideoController(VideoControllerHandle controller) {
    }

    public void setAdListener(RemoteAdListener listener) {
    }

    public RemoteAdListener getAdListener() {
        return null;
    }

    public abstract void setAppEventListener(AppEventListener listener);

    public abstract void setAppEventRef(IObjectWrapper objectWrapper);

    public abstract IObjectWrapper getAdFrame();

    public abstract void setAppEventDispatcher(zzbis dispatcher);

    public void setEventCallbackHolder(IEventCallback callback) {
    }

    public void setConsentInfo(ConsentInfo consentInfo) {
    }

    public IEventCallback getEventCallback() {
        return null;
    }

    public void setAdShownListener(AdResponseListener2 listener) {
    }

    public abstract void setAdMetadataListener(AdMetadataListener listener);

    public abstract ResponseInfo getResponseInfo();

    public void setFullScreenListener(FullScreenListener listener) {
    }

    public abstract String getAdapterName();

    public void setSignalsListener(AdEventListener3 listener) {
    }

    public void setCorrelator(CorrelatorHandle correlator) {
    }

    public void setAdSizeChangeListener(AdSizeChangeListener listener) {
    }

    public void setAdHandler(AdHandler handler) {
    }

    public void setVideoAdHandler(VideoAdHandler handler) {
    }

    public void setRewardListener(RewardListener listener) {
    }

    public void setDeviceTestMode(TestDeviceConfig device) {
    }

    public AdInfo getAdInfo() {
        return null;
    }

    public abstract boolean loadAd(zzbdg request);

    public abstract void loadAd(zzbdg request, AdLoadCallback loadCallback);

    public abstract void setPublisherData(PublisherData publisherData, String message);

    public AppEventListener getAppEventListener() {
        return null;
    }

    public void setAdFormatListener(AdFormatListener listener) {
    }

    public void setAdLoadStatusListener(AdLoadStatusListener listener) {
    }

    public void setOnCustomRenderedAdLoadedListener(CustomRenderedAdListener listener) {
    }

    public void setUserCallback(UserCallback callback) {
    }

    public void setVideoSettings(VideoSettings settings) {
    }

    public void setVideoListener(VideoEventListener listener) {
    }

    public RewardItemData getRewardItem() {
        return null;
    }
}
