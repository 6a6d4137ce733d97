// Stand-in for the ads SDK's loaded interstitial ad (not in the first commit).
package app.core;

/** A loaded interstitial ad. */
public class AdResult2 {
}
