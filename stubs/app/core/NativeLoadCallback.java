// Stand-in for the ads SDK's native ad load callback of a mediation adapter.
package app.core;

/** Told by an adapter when its native ad loads or fails; holds the wrapper and the listener it reports to. */
public class NativeLoadCallback {
    public final MediationAdapterWrapper wrapper;
    public final AdapterCallback listener;

    public NativeLoadCallback(MediationAdapterWrapper wrapper, AdapterCallback listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
