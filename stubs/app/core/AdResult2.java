// Stand-in for the ads SDK's loaded interstitial ad.
package app.core;

import android.app.Activity;

/** A loaded interstitial ad: its lifecycle listeners, its response info and whether it has been shown. */
public class AdResult2 {
    public final SignalProducerSet navigator;
    public final AdResponseRecord storage;
    public final ShowState displayState = new ShowState();

    public AdResult2(SignalProducerSet navigator, AdResponseRecord storage) {
        this.navigator = navigator;
        this.storage = storage;
    }

    /** Marks the ad shown; there is no ad service here to show it. */
    public void show(boolean immersive, Activity activity) {
        displayState.isShown.set(true);
    }
}
