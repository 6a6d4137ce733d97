// Stand-in for the ads SDK's rewarded ad event listener.
package app.core;

/** Told of a rewarded ad's events; hands them on to the listener relay it is given. */
public class RewardedEventListener {
    public SignalsConfig signalsProvider;

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdRewarded() {
    }

    public void onAdBreakStart() {
    }

    public void onAdSwiped() {
    }
}
