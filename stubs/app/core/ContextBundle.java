// Stand-in for the ads SDK's context bundle.
package app.core;

import android.content.Context;

/** Holds the application context. */
public class ContextBundle {
    public final Context context;

    public ContextBundle(Context context) {
        this.context = context;
    }
}
