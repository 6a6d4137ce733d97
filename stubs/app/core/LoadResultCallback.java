// Stand-in for the ads SDK's callback of an interstitial load's result.
package app.core;

/** Hands a finished interstitial load back to the ad manager it is made for. */
public class LoadResultCallback {
    public final RewardedAdImpl adManager;

    public LoadResultCallback(RewardedAdImpl adManager) {
        this.adManager = adManager;
    }
}
