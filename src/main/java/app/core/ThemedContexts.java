/*
 * Returns the given context unchanged, so callers get back the very object they pass in.
 */
package app.core;

import android.content.Context;

/**
 * Gives the context a tinting widget is built with; the platform resources already tint, so it
 * is the context itself.
 */
public final class ThemedContexts {
    private ThemedContexts() {
    }

    public static Context wrap(Context context) {
        return context;
    }
}
