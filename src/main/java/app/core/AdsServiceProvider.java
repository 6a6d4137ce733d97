/*
 * Dependency-injection factory that builds a new AdLoadController on each get call. It reads a
 * value from each stored provider and always passes DirectExecutor.INSTANCE as the listenable
 * executor. Two providers are cast to concrete types, so their own provide methods can be called
 * instead of get.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class AdsServiceProvider implements Factory {
    /**
     * Each provider is queried on every get call, so whether instances are shared between
     * controllers depends on the providers themselves.
     */
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<AdLoadEnvironment> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<AdTaskPool<AdLoadResult>> adRequestProvider;
    public final Provider<ContextSource> signalsProvider;
    public final Provider<ExecutorSource> clientProvider;
    public final Provider<SettingsSource> tokenProvider;
    public final Provider<zzcgz> settingsProvider;

    @Override
    public final Object get() {
        AdLoadEnvironment environment = this.configProvider.get();
        // The context provider must be an ApplicationContextProvider and the settings provider a
        // ConfigSupplier; otherwise get throws ClassCastException.
        Context context = ((ApplicationContextProvider) this.contextProvider).provideContext();
        Clock clock = this.clockProvider.get();
        AdTaskPool<AdLoadResult> taskPool = this.adRequestProvider.get();
        ListenableExecutorService listenableExecutorService = DirectExecutor.INSTANCE;
        // This keeps the contract that a non-nullable provide method never returns null; otherwise
        // it throws NullPointerException with this message.
        Objects.requireNonNull(listenableExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        // Argument order follows the controller constructor: environment, context, clock, task
        // pool, direct executor, scheduled executor, the three sources, then the config.
        return new AdLoadController(environment, context, clock, taskPool, listenableExecutorService, this.executorProvider.get(), this.signalsProvider.get(), this.clientProvider.get(), this.tokenProvider.get(), ((ConfigSupplier) this.settingsProvider).provideConfig());
    }

    /**
     * Parameter order differs from field order; for example, provider6 fills executorProvider.
     */
    public AdsServiceProvider(Provider<AdLoadEnvironment> provider, Provider<Context> provider2, Provider<Clock> provider3, Provider<AdTaskPool<AdLoadResult>> provider4, Provider<ListenableExecutorService> provider5, Provider<ScheduledExecutorService> provider6, Provider<ContextSource> provider7, Provider<ExecutorSource> provider8, Provider<SettingsSource> provider9, Provider<zzcgz> provider10) {
        this.configProvider = provider;
        this.contextProvider = provider2;
        this.clockProvider = provider3;
        this.adRequestProvider = provider4;
        this.executorProvider = provider6;
        this.signalsProvider = provider7;
        this.clientProvider = provider8;
        this.tokenProvider = provider9;
        this.settingsProvider = provider10;
    }
}
