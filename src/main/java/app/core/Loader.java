/*
 * Loader contract: load takes a request, ad unit id, options and callback; isReady reports
 * readiness.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdg;

public interface Loader<AdT> {

    boolean load(zzbdg request, String adUnitId, LoadOptions adRequestParams, AdCallback3<? super AdT> callback);

    boolean isReady();
}
