/*
 * Each get call fetches a relay and an Executor from their providers and pairs them in a new
 * Binding. Nothing is cached between calls.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Provides a {@link Binding} of the relay and the executor.
 */
public final class DataProvider implements Factory {

    public final Provider<AdEventRelay> dataProvider;

    public final Provider<Executor> executorProvider;

    @Override
    public final Object get() {
        return new Binding<>(dataProvider.get(), executorProvider.get());
    }

    public DataProvider(
            Provider<AdEventRelay> dataProvider,
            Provider<Executor> executorProvider) {
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }
}
