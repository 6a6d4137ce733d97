/*
 * Enum of three ad formats, declared in this order: Rewarded, Interstitial, AppOpen.
 */
package app.core;

public enum AdType {
    Rewarded,
    Interstitial,
    AppOpen
}
