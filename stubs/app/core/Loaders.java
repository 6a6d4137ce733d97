// Stand-in for the ads SDK's deferred signal loaders.
package app.core;

import android.content.Context;

/** Loads a named deferred signal for a context. */
public final class Loaders {
    private Loaders() {
    }

    /** With no signal loaders present, no value is loaded for the name. */
    public static Object load(String name, Context context, LoaderConfig loader, int flags) {
        return null;
    }
}
