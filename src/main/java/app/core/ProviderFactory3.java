/*
 * Factory whose get builds a new Binding, pairing a ServiceConfig2 from the provider with the
 * shared DirectExecutor instance.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProviderFactory3 implements Factory {
    public final Provider2<ServiceConfig2> provider;

    public ProviderFactory3(Provider2<ServiceConfig2> provider, Provider2<Executor> provider2) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every get, so each Binding holds whatever instance the provider
        // returns at that moment.
        ServiceConfig2 instance = this.provider.get();
        ListenableExecutorService listenableExecutorService = DirectExecutor.INSTANCE;
        // If the shared executor instance were null, this throws NullPointerException with the
        // given message.
        Objects.requireNonNull(listenableExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return new Binding<>(instance, listenableExecutorService);
    }
}
