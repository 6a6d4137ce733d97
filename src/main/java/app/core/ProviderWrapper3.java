/*
 * Builds a ResultSupplier2 on each get from the shared default executor and a config freshly read
 * from the provider.
 */
package app.core;

import java.util.Objects;

public final class ProviderWrapper3 implements Factory {

    public final Provider2<ConfigSource> provider;

    @Override
    public final Object get() {
        ListenableExecutorService listenableExecutorService = DirectExecutor.defaultExecutor;
        // Throws NullPointerException if the shared default executor is null.
        Objects.requireNonNull(listenableExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        // The provider must be a ConfigProvider; the config is read anew on each call.
        ConfigSource config = ((ConfigProvider) this.provider).getConfig();
        return new ResultSupplier2(listenableExecutorService, config);
    }

    // The executor is taken from SharedExecutors; the first provider is not kept.
    public ProviderWrapper3(Provider2<ListenableExecutorService> executorProvider, Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
