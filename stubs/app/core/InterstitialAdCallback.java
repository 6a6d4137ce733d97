// Stand-in for the ads SDK's mediation interstitial ad callback.
package app.core;

/** Receives a mediated interstitial ad's load result. */
public interface InterstitialAdCallback {
}
