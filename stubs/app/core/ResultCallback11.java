// Stand-in for the ads SDK's paid event listener that is given the ad value parcel.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** Told of the value an ad earned, as the parcel the ad service sends. */
public interface ResultCallback11 {
    void onResult(zzbdn value);
}
