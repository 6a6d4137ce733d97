// Stand-in for the ads SDK's full-screen ad event listener interface.
package app.core;

/** Told when a full-screen ad closes, records an impression, leaves the app or reports a reward amount. */
public interface NotifierContract2 {
    void onAdClosed();

    void onAdImpression();

    void onAdLeftApp();

    void onRewardAmount(int amount);
}
