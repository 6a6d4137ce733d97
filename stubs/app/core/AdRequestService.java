// Stand-in for the ads SDK's IAdRequestService binder interface.
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzcbj;

/** The ad request service's binder interface: each call hands a request and a callback binder. */
public interface AdRequestService extends IInterface {
    void requestAd(zzcbj request, AdRequestCallback2 callback);

    void loadAdResponse(zzcbj request, AdRequestCallback2 callback);

    void requestUrl(String url, AdRequestCallback2 callback);

    void loadSignals(zzcbj request, AdRequestCallback2 callback);
}
