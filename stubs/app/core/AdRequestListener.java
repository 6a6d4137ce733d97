// Stand-in for the ads SDK's ad failure listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of an ad error. */
public interface AdRequestListener {
    void onAdEvent(zzbcz error);
}
