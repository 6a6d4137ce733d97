/*
 * Factory that builds a new ContextSource on each get, pairing a LegacyExecutor from the delegate
 * with the shared DirectExecutor instance.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DelegatingProvider implements Factory {
    public final Provider2<LegacyExecutor> delegate;

    public DelegatingProvider(Provider2<LegacyExecutor> factory, Provider2<Executor> provider2) {
        this.delegate = factory;
    }

    @Override
    public final Object get() {
        // The delegate is queried on every get rather than cached, so each ContextSource receives
        // whatever it currently supplies.
        LegacyExecutor legacyExecutor = this.delegate.get();
        ListenableExecutorService executorService = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return new ContextSource(legacyExecutor, executorService);
    }
}
