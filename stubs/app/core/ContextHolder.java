// Stand-in for the ads SDK's context holder.
package app.core;

import android.content.Context;

/** Holds the context it is given. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
