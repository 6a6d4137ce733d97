// Stand-in for the ads SDK's first-party header adapter.
package app.core;

import android.content.Context;

/** Holds the context and the first-party header provider it was built with. */
public class FhAdapter {
    public final Context context;
    public final FhProvider provider;

    public FhAdapter(Context context, FhProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}
