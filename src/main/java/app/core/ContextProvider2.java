/*
 * A factory whose get returns the Context read from its source; the module argument is ignored.
 */
package app.core;

import android.content.Context;

public final class ContextProvider2 implements Factory {
    public final Provider2<Context> source;

    public ContextProvider2(ProvidersHolder module, Provider2<Context> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.getContext();
    }

    public final Context getContext() {
        // Requires source to be a ContextProvider3; any other type throws ClassCastException.
        return ((ContextProvider3) source).getContext();
    }
}
