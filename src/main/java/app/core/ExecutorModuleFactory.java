/*
 * Provider that wraps the shared UI executor service in a new UiExecutorHolder on each get call.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorModuleFactory implements ProviderFactory {

    @Override
    public final Object get() {
        ListenableExecutorService uiExecutorService = UiExecutors.service;
        // A null service fails here with a NullPointerException rather than being handed to
        // dependents.
        Objects.requireNonNull(uiExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return new UiExecutorHolder(uiExecutorService);
    }

    public ExecutorModuleFactory(InstanceProvider<Executor> executorProvider) {}
}
