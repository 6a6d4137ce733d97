// Stand-in for the ads SDK's Dagger provider of a native ad session's context.
package app.core;

import android.content.Context;

/** Gives the context it holds. */
public class ContextSource2 implements Provider<Context> {
    public final Context value;

    public ContextSource2(Context value) {
        this.value = value;
    }

    public Context provide() {
        return value;
    }

    @Override
    public Context get() {
        return value;
    }
}
