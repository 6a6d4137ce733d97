// Stand-in for the ads SDK's signal result listener.
package app.core;

import android.content.Context;

/** Told of the result of a signal collection; holds the context and synced config store it is built with. */
public class SignalResult {
    public final Context context;
    public final SyncedConfigStore configStore;

    public SignalResult(Context context, SyncedConfigStore configStore) {
        this.context = context;
        this.configStore = configStore;
    }
}
