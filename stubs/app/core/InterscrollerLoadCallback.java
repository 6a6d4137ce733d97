// Stand-in for the ads SDK's interscroller ad load callback of a mediation adapter.
package app.core;

/** Told by an adapter when its interscroller ad loads or fails; holds the wrapper, listener and adapter. */
public class InterscrollerLoadCallback {
    public final MediationAdapterWrapper wrapper;
    public final AdapterCallback listener;
    public final ModernMediationAdapter adapter;

    public InterscrollerLoadCallback(MediationAdapterWrapper wrapper, AdapterCallback listener, ModernMediationAdapter adapter) {
        this.wrapper = wrapper;
        this.listener = listener;
        this.adapter = adapter;
    }
}
