package app.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdg;

public final class AdLoaderBridge extends AdLoaderStub {


    public final LoaderDelegate delegate;

    public AdLoaderBridge(Context context, AdRequestInfo adRequestInfo, AdRequestBuilder2 adRequestBuilder2, AppSettings appSettings, AdCallback adCallback) {
        LoaderParams params = new LoaderParams(appSettings, adRequestInfo.getConfig());
        params.holder.callback.set(adCallback);
        NativeAdLoader nativeAdLoader = new NativeAdLoader(adRequestInfo, context, params, adRequestBuilder2);
        this.delegate = new LoaderDelegate(nativeAdLoader, adRequestBuilder2.adUnitId);
    }

    public final void onAdLoad(zzbdg zzbdg) {
        this.delegate.load(zzbdg, 1);
    }

    public final synchronized void loadAdWithRetry(zzbdg zzbdg, int i) {
        delegate.load(zzbdg, i);
    }

    public final synchronized String getAdUnitId() {
        synchronized (this.delegate) {
            String str = null;
            try {
                if (this.delegate.responseInfo != null) {
                    str = this.delegate.responseInfo.getValue();
                }
            } catch (RemoteException e) {
                LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
            }
            return str;
        }
    }

    public final synchronized String getMediationAdapterClassName() {
        synchronized (this.delegate) {
            String str = null;
            try {
                if (this.delegate.responseInfo != null) {
                    str = this.delegate.responseInfo.getValue();
                }
            } catch (RemoteException e) {
                LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
            }
            return str;
        }
    }

    public final synchronized boolean isLoading() {
        synchronized (this.delegate) {
            return delegate.loader.isLoading();
        }
    }

}
