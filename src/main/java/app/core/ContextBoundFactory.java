/*
 * Each get builds a DeferredLoader from a fresh LoaderConfig, the shared default direct executor
 * and a context read from the context provider.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class ContextBoundFactory implements ProviderFactory {
    public final Provider2<Context> contextProvider;

    public ContextBoundFactory(Provider2<LoaderConfig> loadTrackerProvider,
                               Provider2<ListenableExecutorService> executorProvider,
                               Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        LoaderConfig loadTracker = new LoaderConfig();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // Throws NullPointerException at once if the shared default executor has not been set.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The context provider must be a ContextProvider3, since it is cast and read through
        // getContext.
        Context context = ((ContextProvider3) contextProvider).getContext();
        return new DeferredLoader(loadTracker, executor, context);
    }
}
