// Stand-in for the ads SDK's ad listener binder interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Receives an ad's events across a binder. */
public interface AdListenerCallbacks {
    void onAdClicked();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdLoaded();

    void onAdImpression();

    void onAdErrorReceived(zzbcz error);
}
