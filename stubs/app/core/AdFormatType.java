// Stand-in for the ads SDK's ad format enum.
package app.core;

/** The format of an ad. */
public enum AdFormatType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE
}
