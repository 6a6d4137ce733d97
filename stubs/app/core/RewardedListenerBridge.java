// Stand-in for the ads SDK's bridge from a rewarded ad load to the rewarded video listener.
package app.core;

/** Reports a rewarded ad of the adapter it holds to the rewarded video listener it holds. */
public class RewardedListenerBridge implements AdapterCallback {
    public final ModernMediationAdapter adapter;
    public final AdServiceInterface3 callback;

    public RewardedListenerBridge(ModernMediationAdapter adapter, AdServiceInterface3 callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
