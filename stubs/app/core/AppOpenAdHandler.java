// Stand-in for the ads SDK's app open listener holder of an ad event relay.
package app.core;

/** Takes an app open ad's load and close from the relay. */
public class AppOpenAdHandler {
    public void onAdLoaded() {
    }

    public void onAdDismissed() {
    }
}
