// Stand-in for the ads SDK's context holder.
package app.core;

import android.content.Context;

/** Holds the context it is given, and the context configuration where one is given. */
public class ContextHolder {
    public final Context context;
    public final ContextConfig config;

    public ContextHolder(Context context) {
        this(context, null);
    }

    public ContextHolder(Context context, ContextConfig config) {
        this.context = context;
        this.config = config;
    }
}
