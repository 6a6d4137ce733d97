// Stand-in for the ads SDK's ad event listener interface that its ad event parts implement.
package app.core;

/** Told when an ad opens, closes and sends the user out of the app, when its video starts and ends, and of a reward. */
public interface EventType3 {
    void onAdClosed();

    void onAdLeftApplication();

    void onAdOpened();

    void onVideoStarted();

    void onVideoCompleted();

    void onRewarded(RewardData reward, String first, String second);
}
