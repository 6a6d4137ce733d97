/*
 * Builds a new AdIdInfoFactory on every get() from a new EmptyHolder7, the context and scheduled
 * executor from their providers, the shared default executor and a size value. The constructor
 * keeps three of its five providers; the EmptyHolder7 and Executor providers are not stored.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerFactory implements Factory {
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<Integer> sizeProvider;
    public final Provider2<Context> contextProvider;

    public MessengerFactory(Provider2<EmptyHolder7> emptyHolderFactoryProvider, Provider2<Context> contextProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<Executor> executorProvider, Provider2<Integer> sizeProvider) {
        this.contextProvider = contextProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object get() {
        EmptyHolder7 emptyHolder7 = new EmptyHolder7();
        Context container = ((ContextProvider3) contextProvider).getContext();
        ScheduledExecutorService scheduledExecutor = scheduledExecutorProvider.get();
        ListenableExecutorService defaultExecutor = DirectExecutor.defaultExecutor;
        // A null shared executor throws NullPointerException with this message instead of reaching
        // the constructed factory.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        int size = ((ConfigValueFactory) sizeProvider).get();
        return new AdIdInfoFactory(emptyHolder7, container, scheduledExecutor, defaultExecutor, size);
    }
}
