// Stand-in for the ads SDK's ad manager binder interface, in the form its proxy implements.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbis;

/** A remote ad manager: loading its ad, its listeners and options, and what it reports back. */
public interface AdManagerApi extends IInterface {
    void setAdClickListener(ClickListener2 clickListener) throws RemoteException;

    void setOnPaidEventListener(PaidEventListener listener);

    void setVideoOptions(zzbis videoOptions);

    void loadAd(zzbdg request, AdLoadCallback loadCallback);

    void setAppEventListener(OverlayInfoHolder listener) throws RemoteException;

    void setCustomAdWrapper(IObjectWrapper wrapper);

    void destroy();

    String getMediationAdapterClassName();

    void setFullScreenContentCallback(FullScreenCallback callback);

    ResponseInfo getResponseInfo();

    AdDisplay getVideoController();

    IObjectWrapper getWrappedAdView();

    boolean isLoading(zzbdg request);

    void pause();

    void resume();

    void setAdListener(AdListenerCallbacks adListener);

    void setAdSize(zzbdl adSize) throws RemoteException;

    void setImmersiveMode(boolean immersive);

    void setVideoMuted(boolean muted);

    zzbdl getAdInfo() throws RemoteException;

    /** The ad unit ID the remote ad manager holds; none is reported here. */
    default String getAdUnitId() throws RemoteException {
        return null;
    }
}
