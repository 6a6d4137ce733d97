// Stand-in for the ads SDK's interstitial listener holder of an ad event relay.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.concurrent.atomic.AtomicReference;

/** Holds an interstitial ad's listeners; the relay hands it the ad's load, close, error and app events. */
public class InterstitialAdHandler2 {
    public final AtomicReference<AdEventListener5> eventListeners = new AtomicReference<>();
    public final AtomicReference<AdStatusListener> statusListeners = new AtomicReference<>();
    public final AtomicReference<AdResponseListener2> metadataListeners = new AtomicReference<>();

    public void onAdLoaded() {
    }

    public void onAdDismissed() {
    }

    public void onAdInfo(zzbcz info) {
    }

    public void onAppEvent(String name, String data) {
    }
}
