/*
 * Binder interface for ad lifecycle callbacks: load success or failure code, open, start,
 * completion, reward, close and leaving the application.
 */
package app.core;

import android.os.IInterface;

public interface AdServiceInterface2 extends IInterface {
    void onAdOpened();

    void onAdStarted();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdCompleted();

    void onRewarded(RewardItem rewardItem);

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();
}
