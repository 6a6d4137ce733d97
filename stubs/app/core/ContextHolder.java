// Stand-in for the ads SDK's context holder (not in the first commit).
package app.core;

import android.content.Context;

/** Holds the context it is given. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
