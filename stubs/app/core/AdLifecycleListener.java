// Stand-in for the ads SDK's ad load and show listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told when an ad has loaded, is showing, was clicked, or failed to show. */
public interface AdLifecycleListener {
    void onAdLoaded();

    void onAdShowing();

    void onAdClicked();

    void onAdFailedToShow(zzbcz error);
}
