/*
 * Provider that builds a new NativeInfo from the context of its provider, which must be a
 * ContextProvider3.
 */
package app.core;

import android.content.Context;

public final class NativeInfoProvider implements Provider2 {
    public final Provider<Context> contextProvider;

    public NativeInfoProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // app.core.Provider2
    public final Object get() {
        Context context = ((ContextProvider3) contextProvider).getContext();
        return new NativeInfo(context);
    }
}
