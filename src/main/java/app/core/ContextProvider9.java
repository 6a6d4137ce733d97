/*
 * Factory whose get builds a new RemoteSignalsClient on each call from the provider's Context; the
 * provider must be a ContextProvider3 or the cast fails.
 */
package app.core;

import android.content.Context;

public final class ContextProvider9 implements Factory {
    public final Provider2<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider3) this.contextProvider).getContext();

        return new RemoteSignalsClient(context);
    }

    public ContextProvider9(Provider2<Context> provider) {
        this.contextProvider = provider;
    }
}
