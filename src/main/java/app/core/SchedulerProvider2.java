/*
 * Factory that returns a new SchedulerHolder wrapping the shared default executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements Factory {
    @Override
    public final Object get() {
        final ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // Throws NullPointerException with this message if the default executor is null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new SchedulerHolder(executor);
    }

    public SchedulerProvider2(final Provider2<Executor> executorProvider) {
    }
}
