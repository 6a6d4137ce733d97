// Stand-in for the ads SDK's module of the application context.
package app.core;

import android.content.Context;

/** Holds the context it is given. */
public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
