/*
 * Dependency-injection factory that builds a new TimeoutSignalProvider on every get() call. It
 * combines a fresh EmptyHolder7 with values from its stored providers and the shared
 * DirectExecutor.defaultExecutor.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class BbServiceFactory implements Factory {
    public final Provider<Integer> maxPoolSize;
    public final Provider<Context> context;
    public final Provider<ErrorReporting> clock;
    public final Provider<ScheduledExecutorService> executor;
    public final Provider2<String> name;

    /**
     * Providers are read on each call, not cached, so every result gets a new holder and the
     * providers' current values.
     */
    @Override
    public final Object get() {
        EmptyHolder7 holder = new EmptyHolder7();
        ((ConfigValueFactory) maxPoolSize).get().intValue();
        // The context provider must be a ContextProvider2, and the name provider a StringProvider;
        // any other implementation fails here with a ClassCastException.
        Context contextValue = ((ContextProvider2) context).getContext();
        ErrorReporting errorReporting = clock.get();
        ScheduledExecutorService scheduledExecutor = executor.get();
        ListenableExecutorService defaultExecutor = DirectExecutor.defaultExecutor;
        // Throws NullPointerException with this message if the shared default executor has not
        // been set.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        String nameValue = ((StringProvider) name).provideString();
        return new TimeoutSignalProvider(holder, contextValue, errorReporting, scheduledExecutor, defaultExecutor, nameValue);
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public BbServiceFactory(
            Provider<EmptyHolder7> provider,
            Provider<Integer> maxPoolSizeProvider,
            Provider<Context> contextProvider,
            Provider<ErrorReporting> clockProvider,
            Provider<ScheduledExecutorService> executorProvider,
            Provider<Executor> directExecutorProvider,
            Provider<String> nameProvider
    ) {
        maxPoolSize = maxPoolSizeProvider;
        context = contextProvider;
        clock = clockProvider;
        executor = executorProvider;
        name = nameProvider;
    }
}
