// Stand-in for the ads SDK's banner ad load callback of a mediation adapter.
package app.core;

/** Told by an adapter when its banner ad loads or fails; holds the wrapper and the listener it reports to. */
public class BannerLoadCallback {
    public final MediationAdapterWrapper wrapper;
    public final AdapterCallback listener;

    public BannerLoadCallback(MediationAdapterWrapper wrapper, AdapterCallback listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
