// Stand-in for the ads SDK's banner ad loader.
package app.core;

import com.google.android.gms.internal.ads.zzbdg;

/** Loads banner ads from the ad service; no service is reached here, so no load starts. */
public class JsRequestFactory2 {
    public final BannerRequestConfig requestConfig = new BannerRequestConfig();

    public boolean isLoading() {
        return false;
    }

    public boolean load(zzbdg request, String adUnitId, RequestMetadata2 metadata,
            AdCallback3<? super ActiveViewClickTask> callback) {
        return false;
    }
}
