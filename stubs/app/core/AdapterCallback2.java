// Stand-in for the ads SDK's rewarded ad load callback of a mediation adapter.
package app.core;

/** Told by an adapter when its rewarded ad loads or fails; holds the adapter entry it reports for. */
public class AdapterCallback2 {
    public final ErrorCallback2 adapter;

    public AdapterCallback2(ErrorCallback2 adapter) {
        this.adapter = adapter;
    }
}
