// Stand-in for the ads SDK's loaded interstitial ad.
package app.core;

/** A loaded interstitial ad. */
public class AdResult2 {
}
