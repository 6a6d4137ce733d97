// Stand-in for the ads SDK's properties of an interstitial set from its web view.
package app.core;

/** The properties an interstitial's page sets on it. */
public class InterstitialProperties {
}
