/*
 * Provider that takes the context from the context module and returns the instance held by the
 * holder for that context.
 */
package app.core;

import android.content.Context;

public final class InstanceHolderProvider implements Provider2 {
    public final Provider<Context> contextProvider;

    public InstanceHolderProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // app.core.Provider2
    public final Object get() {
        Context pool;

        // The injected provider must be a ContextModule or the cast fails.
        ContextModule contextProvider = (ContextModule) this.contextProvider;
        pool = contextProvider.getContext();

        InstanceHolder2 handler = InstanceHolder2.forContext(pool);
        return handler.getInstance();
    }
}
