// Stand-in for the ads SDK's app open listener holder of an ad event relay.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Takes an app open ad's load and close from the relay, and its load failure from the loader. */
public class AppOpenAdHandler {
    public zzbcz failure;

    public void onAdLoaded() {
    }

    public void onAdDismissed() {
    }

    /** Holds the error a load failed with. */
    public void reportFailure(zzbcz error) {
        this.failure = error;
    }
}
