/*
 * Wraps a native ad loader behind the AdLoaderStub surface. The constructor wires the settings,
 * the caller's AdCallback and the request data into a NativeAdLoader, then hands it to an
 * AdLoader3 that every other method forwards to. Loads pass a count, which is one for loadAd. The
 * query methods read the delegate's pendingAd or loader while holding both this object's lock and
 * the delegate's lock.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdg;

public final class AdLoaderBridge extends AdLoaderStub {


    public final AdLoader3 delegate;

    public AdLoaderBridge(Context context, AdComponents adRequestInfo, AdRequestBuilder2 adRequestBuilder2, AppSettings appSettings, AdCallback adCallback) {
        LoaderDependencies params = new LoaderDependencies(appSettings, adRequestInfo.getConfig());
        // The callback is set on the shared dependencies before they are passed to the loader, so
        // the loader is built with it already in place.
        params.dispatcher.callback.set(adCallback);
        NativeAdLoader nativeAdLoader = new NativeAdLoader(adRequestInfo, context, params, adRequestBuilder2);
        this.delegate = new AdLoader3(nativeAdLoader, adRequestBuilder2.adUnitId);
    }

    public final void loadAd(zzbdg zzbdg) {
        this.delegate.load(zzbdg, 1);
    }

    public final synchronized void loadAds(zzbdg zzbdg, int i) {
        delegate.load(zzbdg, i);
    }

    /**
     * Returns null when no ad is pending, or when the remote call throws; that exception is only
     * logged.
     */
    public final synchronized String getAdapterClassName() {
        synchronized (this.delegate) {
            String str = null;
            try {
                if (this.delegate.pendingAd != null) {
                    str = this.delegate.pendingAd.getAdapterClassName();
                }
            } catch (RemoteException e) {
                LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
            }
            return str;
        }
    }

    /**
     * Reads the same pendingAd adapter class name as getAdapterClassName and follows the same
     * null-on-failure rule.
     */
    public final synchronized String getResponseAdapterName() {
        synchronized (this.delegate) {
            String str = null;
            try {
                if (this.delegate.pendingAd != null) {
                    str = this.delegate.pendingAd.getAdapterClassName();
                }
            } catch (RemoteException e) {
                LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
            }
            return str;
        }
    }

    /**
     * The result is whatever the delegate loader's isReady() reports, read under the delegate's
     * lock.
     */
    public final synchronized boolean isLoading() {
        synchronized (this.delegate) {
            return delegate.loader.isReady();
        }
    }

}
