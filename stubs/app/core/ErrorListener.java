// Stand-in for the ads SDK's ad error listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of an ad error, of the ad's close, and of an exception event. */
public interface ErrorListener {
    void onError(zzbcz error);

    void onClose();

    void onEvent(ExceptionEventSource source);
}
