// Stand-in for the ads SDK's rewarded ad listener interface.
package app.core;

/** Told when a rewarded ad is opened. */
public interface RewardedAdListener {
    void onAdOpened(IObjectWrapper objectWrapper);
}
