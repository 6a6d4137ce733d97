// Stand-in for the ads SDK's banner listener holder of an ad event relay.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** Takes a banner ad's load, load failure, metadata and lifecycle from the relay. */
public class BannerAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onMetadataChanged(zzbdn metadata) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
