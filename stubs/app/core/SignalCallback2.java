// Stand-in for the ads SDK's callback that receives one RTB adapter's signals.
package app.core;

import org.json.JSONObject;

/** Completes its future with the adapter's signal result, at most once. */
public final class SignalCallback2 extends SignalsCallback {
    public final String adapterName;
    public final BiddingAdapter adapter;
    public final SettableFuture<JSONObject> future;
    public final JSONObject result = new JSONObject();
    public boolean completed;

    public SignalCallback2(String adapterName, BiddingAdapter adapter, SettableFuture<JSONObject> future) {
        this.adapterName = adapterName;
        this.adapter = adapter;
        this.future = future;
    }
}
