/*
 * Dagger-style factory that builds a new ApiClient on each get(). It passes the context, a config
 * taken from its config provider, the clock provider's value, and a fixed direct executor.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ApiClientProvider implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<zzcgz> configProvider;
    public final Provider2<BaseComponent> clockProvider;

    public ApiClientProvider(Provider2<Context> contextProvider, Provider2<zzcgz> configProvider, Provider2<BaseComponent> clockProvider, Provider2<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The executor is always DirectExecutor.INSTANCE. The executorProvider given to the
        // constructor is not kept.
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The config provider must really be a ConfigSupplier, or the cast throws
        // ClassCastException. Its provide() is called, not get().
        return new ApiClient(this.contextProvider.get(), ((ConfigSupplier) this.configProvider).provide(), this.clockProvider.get(), executor);
    }
}
