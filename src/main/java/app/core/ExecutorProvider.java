/*
 * Factory that on each get wraps the shared DirectExecutor and a value from the Scheduler2
 * delegate in a new SettingsSource.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory {
    public final Provider2<Scheduler2> delegate;

    public ExecutorProvider(Provider2<Executor> provider2, Provider2<Scheduler2> factory) {
        this.delegate = factory;
    }

    @Override
    public final Object get() {
        ListenableExecutorService executorService = DirectExecutor.INSTANCE;
        // Throws a NullPointerException with this message if the shared executor is null, before
        // any SettingsSource is built.
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return new SettingsSource(executorService, this.delegate.get());
    }
}
