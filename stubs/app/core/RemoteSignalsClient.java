// Stand-in for the ads SDK's remote signals client.
package app.core;

import android.content.Context;

/** Client of the remote signals service, for one context. */
public class RemoteSignalsClient {
    public final Context context;

    public RemoteSignalsClient(Context context) {
        this.context = context;
    }
}
