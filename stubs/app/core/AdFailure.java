// Stand-in for the ads SDK's load failure event of an ad component.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Holds the ad error a load failed with. */
public class AdFailure {
    public final zzbcz error;

    public AdFailure(zzbcz error) {
        this.error = error;
    }
}
