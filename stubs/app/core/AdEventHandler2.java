// Stand-in for the ads SDK's mediation ad event handler.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of an ad error. */
public interface AdEventHandler2 {
    void onAdEvent(zzbcz error);
}
