// Stand-in for the ads SDK's per-context instance holder.
package app.core;

import android.content.Context;

/** The instance bound to one context: holds the context it is given. */
public class InstanceHolder2 {
    public final Context context;

    public InstanceHolder2(Context context) {
        this.context = context;
    }

    public static InstanceHolder2 forContext(Context context) {
        return new InstanceHolder2(context);
    }

    public InstanceHolder2 getInstance() {
        return this;
    }
}
