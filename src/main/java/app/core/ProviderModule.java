/*
 * Factory that returns a Binding pairing a reporter with the default direct executor. When the
 * USE_SIGNAL_REPORTER setting is on, the SignalEventListener is bound; otherwise the
 * AdInfoParamsReporter is bound. Both providers are queried on every get, whichever one is chosen.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProviderModule implements Factory {
    public final Provider2<AdInfoParamsReporter> primaryProvider;
    public final Provider2<SignalEventListener> fallbackProvider;


    public ProviderModule(Provider2<AdInfoParamsReporter> provider, Provider2<Executor> provider2, Provider2<SignalEventListener> provider3) {
        this.primaryProvider = provider;
        this.fallbackProvider = provider3;
    }

    @Override
    public final Object get() {
        AdInfoParamsReporter primary = this.primaryProvider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // Throws NullPointerException with this message if the default executor is null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        SignalEventListener fallback = this.fallbackProvider.get();
        if (AppSettings2.settings.flags.get(Flags.USE_SIGNAL_REPORTER).booleanValue()) {
            return new Binding<>(fallback, executor);
        }
        return new Binding<>(primary, executor);
    }
}
