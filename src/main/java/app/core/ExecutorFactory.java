/*
 * Factory whose get() pairs the provided ServiceConfig2 with DirectExecutor.defaultExecutor in a
 * new Binding, throwing a NullPointerException if that executor is null; the executor provider
 * passed to the constructor is not kept.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {

    public final Provider2<ServiceConfig2> serviceConfigProvider;

    @Override
    public final Object get() {
        return new Binding<>(serviceConfigProvider.get(), Objects.requireNonNull(DirectExecutor.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"));
    }

    public ExecutorFactory(Provider2<ServiceConfig2> serviceConfigProvider, Provider2<Executor> executorProvider) {
        this.serviceConfigProvider = serviceConfigProvider;
    }
}
