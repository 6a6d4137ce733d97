// Stand-in for the ads SDK's ad client.
package app.core;

import android.content.Context;

/** A client for one ad unit: its configuration, context, storage and network. */
public class AdClient {
    public final ClientConfig config;
    public final Context context;
    public final String adUnitId;
    public final ClientStorage storage;
    public final ClientNetwork network;

    public AdClient(ClientConfig config, Context context, String adUnitId, ClientStorage storage, ClientNetwork network) {
        this.config = config;
        this.context = context;
        this.adUnitId = adUnitId;
        this.storage = storage;
        this.network = network;
    }
}
