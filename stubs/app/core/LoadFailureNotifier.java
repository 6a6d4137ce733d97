// Stand-in for the ads SDK's task that reports a failed rewarded ad load.
package app.core;

/** Tells the load callback that the load failed with internal error code 1. */
public class LoadFailureNotifier implements Runnable {
    public final RewardedAdLoadCallback callback;

    public LoadFailureNotifier(RewardedAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onAdStatus(1);
        }
    }
}
