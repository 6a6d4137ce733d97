// Stand-in for the ads SDK's loaded rewarded ad.
package app.core;

/** A rewarded ad whose load is done. */
public class RewardedAdResult extends LoadedAd {
}
