/*
 * Factory that binds one of two reporters to the shared direct executor and returns the Binding.
 * It picks the reporter by reading the USE_FALLBACK_REPORTER flag from the global settings.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProviderSelector implements Factory {
    public final Provider2<SignalEventListener> fallbackProvider;
    public final Provider2<AdInfoParamsReporter> primaryProvider;

    public ProviderSelector(Provider2<AdInfoParamsReporter> provider2, Provider2<Executor> provider22, Provider2<SignalEventListener> provider23) {
        this.primaryProvider = provider2;
        this.fallbackProvider = provider23;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, although only one result is bound.
        AdInfoParamsReporter adInfoParamsReporter = this.primaryProvider.get();
        ListenableExecutorService listenableExecutorService = DirectExecutor.defaultExecutor;
        // Throws NullPointerException with this message if the static default executor is null.
        Objects.requireNonNull(listenableExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        SignalEventListener signalEventListener = this.fallbackProvider.get();
        ConfigFlag<Boolean> configFlag2 = Flags.USE_FALLBACK_REPORTER;
        // A true flag binds the SignalEventListener; a false one binds the AdInfoParamsReporter.
        return AppSettings2.settings.flags.get(configFlag2).booleanValue() ? new Binding(signalEventListener, listenableExecutorService) : new Binding(adInfoParamsReporter, listenableExecutorService);
    }
}
