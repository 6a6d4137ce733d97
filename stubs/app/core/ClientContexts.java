// Stand-in for the ads SDK's helper that gives the context its Play services clients are made with.
package app.core;

import android.content.Context;

/** Gives the context a Play services client of the ads SDK is made with: the one it is handed. */
public final class ClientContexts {
    public static Context wrap(Context context) {
        return context;
    }
}
