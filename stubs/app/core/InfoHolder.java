// Stand-in for the ads SDK's holder of what the app info loader reads.
package app.core;

import android.content.Context;

/** The Firebase bridge and the context that the app info is read with. */
public final class InfoHolder {
    public final AdFirebaseBridge source;
    public final Context context;

    public InfoHolder(AdFirebaseBridge source, Context context) {
        this.source = source;
        this.context = context;
    }
}
