// Stand-in for the ads SDK's parameters of an interstitial load.
package app.core;

import com.google.android.gms.internal.ads.zzbdl;

/** Holds the ad size an interstitial is loaded for. */
public class LoadParams {
    public final zzbdl adSize;

    public LoadParams(zzbdl adSize) {
        this.adSize = adSize;
    }
}
