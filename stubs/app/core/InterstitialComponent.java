// Stand-in for the ads SDK's component of an interstitial ad manager.
package app.core;

/** Holds the factory of the interstitial ad manager. */
public class InterstitialComponent {
    public final InterstitialAdFactory adFactory;

    public InterstitialComponent(InterstitialAdFactory adFactory) {
        this.adFactory = adFactory;
    }
}
