// Stand-in for the ads SDK's loader of an interstitial ad manager.
package app.core;

import com.google.android.gms.internal.ads.zzbdg;

/** Loads an interstitial ad; with no ad service no load starts. */
public class InterstitialLoader {
    public CustomRenderedAdListener customRenderedListener;

    public boolean isLoading() {
        return false;
    }

    public boolean load(zzbdg request, String adUnitId, LoadParams params, LoadResultCallback callback) {
        return false;
    }
}
