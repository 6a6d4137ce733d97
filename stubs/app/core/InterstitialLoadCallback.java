// Stand-in for the ads SDK's interstitial ad load callback of a mediation adapter.
package app.core;

/** Told by an adapter when its interstitial ad loads or fails; holds the wrapper and the listener it reports to. */
public class InterstitialLoadCallback {
    public final MediationAdapterWrapper wrapper;
    public final AdapterCallback listener;

    public InterstitialLoadCallback(MediationAdapterWrapper wrapper, AdapterCallback listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
