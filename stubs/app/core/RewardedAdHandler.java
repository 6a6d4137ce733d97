// Stand-in for the ads SDK's rewarded listener holder of an ad event relay.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a rewarded ad's listeners; the relay hands it the ad's load, error, event and reward. */
public class RewardedAdHandler {
    public final AtomicReference<RewardedEventListener> eventListeners = new AtomicReference<>();
    public final AtomicReference<AdStatusListener> stateListeners = new AtomicReference<>();
    public final AtomicReference<AdResponseListener2> metadataListeners = new AtomicReference<>();
    public AdStatusListener openedCallback;

    public void onAdLoaded() {
    }

    public void onAdInfo(zzbcz info) {
    }

    public void onAdEvent() {
    }

    public void onRewardEarned(RewardData reward, String name, String unit) {
    }
}
