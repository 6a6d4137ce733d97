// Stand-in for the ads SDK's interstitial ad event listener interface.
package app.core;

/** Told when an interstitial ad opens, rewards, is skipped and is swiped. */
public interface AdEventListener5 {
    void onAdOpened();

    void onAdRewarded();

    void onAdSkipped();

    void onAdSwiped();
}
