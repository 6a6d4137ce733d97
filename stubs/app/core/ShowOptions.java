// Stand-in for the ads SDK's show options of a rewarded ad, which no served jar holds.
package app.core;

/** What a rewarded ad is shown with: the listener of its reward. */
public interface ShowOptions extends RewardListener {
}
