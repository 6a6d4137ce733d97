// Stand-in for the ads SDK's mediation interstitial listener.
package app.core;

/** Told of a mediated interstitial ad's events. */
public interface MediationInterstitialCallback {
}
