// Stand-in for the ads SDK's ad manager binder stub.
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbis;

/** The local side of a remote ad manager: its ad, its listeners and options, and what it reports back. */
public abstract class AdManagerBase extends BinderStub {
    public AdManagerBase() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    public abstract void destroy();

    public abstract Bundle getExtras();

    public abstract AdDisplay getVideoControllerListener();

    public abstract void showAd();

    public abstract void stopLoading();

    public abstract boolean isLoading();

    public abstract boolean isReady();

    public abstract void pause();

    public abstract void resume();

    public abstract String getAdUnitId();

    public abstract void setAdSize(zzbdl adSize);

    public abstract String getMediationHint();

    public abstract void setAdSizes(zzbdr adSizes);

    public abstract zzbdl getAdSizeInfo();

    public abstract void setAdUnitId(String adUnitId);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void setManualImpressionsEnabled(boolean enabled);

    public abstract void setOnPaidEventListener(AdServiceInterface2 listener);

    public abstract void setPaidEventListener(PaidEventListener listener);

    public abstract void setAdOptions(zzbhg options);

    public abstract void setUserId(String userId);

    public abstract void setVideoListener(VideoListener2 listener);

    public abstract void setAdListener(RemoteAdListener listener);

    public abstract RemoteAdListener getAdListener();

    public abstract void setAppEventListener(AppEventListener listener);

    public abstract void setAppEventRef(IObjectWrapper objectWrapper);

    public abstract IObjectWrapper getAppEventRef();

    public abstract void setAppEventDispatcher(zzbis dispatcher);

    public abstract void setEventCallbackHolder(IEventCallback callback);

    public abstract void setConsentInfo(ConsentInfo consentInfo);

    public abstract IEventCallback getEventCallback();

    public abstract void setAdShownListener(AdResponseListener2 listener);

    public abstract void setAdMetadataListener(AdMetadataListener listener);

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenListener(FullScreenListener listener);

    public abstract String getAdapterName();

    public abstract void setSignalsListener(AdEventListener3 listener);

    public abstract boolean reportMissingPlayServices(zzbdg request);

    public abstract void loadAd(zzbdg request, AdLoadCallback loadCallback);

    public abstract void setPublisherData(PublisherData publisherData, String message);
}
