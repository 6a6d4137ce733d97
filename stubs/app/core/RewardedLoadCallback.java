// Stand-in for the ads SDK's rewarded ad load callback of a mediation adapter.
package app.core;

/** Told by an adapter when its rewarded ad loads or fails; holds the wrapper and the listener it reports to. */
public class RewardedLoadCallback {
    public final MediationAdapterWrapper wrapper;
    public final AdapterCallback listener;

    public RewardedLoadCallback(MediationAdapterWrapper wrapper, AdapterCallback listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
