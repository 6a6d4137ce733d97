// Stand-in for the ads SDK's ad loader binder interface.
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbdg;

/** Loads ads for one ad unit across the binder and reports the adapter that served them. */
public interface AdLoaderInterface2 extends IInterface {
    void loadAd(zzbdg request);

    String getAdapterClassName();

    boolean isLoading();

    String getResponseAdapterName();

    void loadAds(zzbdg request, int count);
}
