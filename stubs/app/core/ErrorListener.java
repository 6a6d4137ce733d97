// Stand-in for the ads SDK's ad error listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of an ad error. */
public interface ErrorListener {
    void onError(zzbcz error);
}
