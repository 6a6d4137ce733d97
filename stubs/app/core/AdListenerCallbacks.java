// Stand-in for the ads SDK's ad listener binder interface.
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

/** Receives an ad's events across a binder. */
public interface AdListenerCallbacks extends IInterface {
    void onAdClicked();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdLoaded();

    void onAdImpression();

    void onAdErrorReceived(zzbcz error);
}
