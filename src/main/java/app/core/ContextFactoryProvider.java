/*
 * Each get returns a new ContextHolder around the Context read from the provider, which must be a
 * ContextProvider3 or the cast fails.
 */
package app.core;

import android.content.Context;

public final class ContextFactoryProvider implements Factory {
    public final Provider2<Context> provider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider3) this.provider).getContext();
        return new ContextHolder(context);
    }

    public ContextFactoryProvider(Provider2<Context> provider) {
        this.provider = provider;
    }
}
