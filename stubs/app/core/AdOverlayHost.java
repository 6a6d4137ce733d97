// Stand-in for the ads SDK's loaded full-screen ad that an overlay is opened for.
package app.core;

/**
 * A loaded full-screen ad: gives the listener its overlay reports to, the listener its reward goes to,
 * what shows it in a web view and a future that completes when its life ends.
 */
public interface AdOverlayHost {
    NotifierContract3 getOverlayListener();

    RewardListener getRewardListener();

    AdDisplayer getDisplayer();

    /** Completes when the ad is done; listeners added here run then. */
    ListenableFuture<?> getFuture();

    /** Completes when the ad's life ends. */
    ListenableFuture<?> getLifecycle();
}
