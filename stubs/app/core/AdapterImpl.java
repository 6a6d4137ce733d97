// Stand-in for the ads SDK's ad adapter (not in the first commit).
package app.core;

import android.content.Context;
import java.util.Set;

/** An adapter of one ad: its context, callback bindings and configuration. */
public class AdapterImpl {
    public final Context context;
    public final Set<Binding<ResultCallback2>> callbacks;
    public final AdConfig adConfig;

    public AdapterImpl(Context context, Set<Binding<ResultCallback2>> callbacks, AdConfig adConfig) {
        this.context = context;
        this.callbacks = callbacks;
        this.adConfig = adConfig;
    }
}
