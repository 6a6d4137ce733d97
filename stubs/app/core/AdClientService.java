// Stand-in for the ads SDK's client API binder interface (the search ad manager call).
package app.core;

import com.google.android.gms.internal.ads.zzbdl;

/** The ads service's client API: makes ad managers for a context, ad size and ad unit. */
public interface AdClientService {
    AdManagerApi newSearchAdManager(IObjectWrapper context, zzbdl adSize, String adUnitId, int version);
}
