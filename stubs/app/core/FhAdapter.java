// Stand-in for the ads SDK's adapter that hands the frequency-hint signal to a request.
package app.core;

import android.content.Context;

/** Holds the context and the frequency-hint provider it was given. */
public class FhAdapter {
    public final Context context;
    public final FhProvider provider;

    public FhAdapter(Context context, FhProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}
