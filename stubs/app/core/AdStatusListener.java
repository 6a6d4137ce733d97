// Stand-in for the ads SDK's full-screen ad status listener interface.
package app.core;

/** Told when a full-screen ad opens, gives its reward and has finished rewarding. */
public interface AdStatusListener {
    void onAdOpened();

    void onAdRewarded();

    void onRewardCompleted();
}
