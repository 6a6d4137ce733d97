/*
 * Factory that pairs the DataSource from its provider with the direct executor in a new Binding on
 * each get.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class WrappedProvider implements Factory {
    public final Provider2<DataSource> delegate;

    @Override
    public final Object get() {
        DataSource dataSource = delegate.get();
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        // Enforces the non-null return contract for the executor before it is paired with the data
        // source.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new Binding<>(dataSource, executor);
    }

    public WrappedProvider(Provider2<DataSource> dataSourceProvider, Provider2<Executor> executorProvider) {
        this.delegate = dataSourceProvider;
    }
}
