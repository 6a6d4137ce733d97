// Stand-in for the ads SDK's full screen content listener of an ad manager.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of an ad manager's full screen content events. */
public interface FullScreenListener {
    void onAdFailedToShow(zzbcz error);
}
