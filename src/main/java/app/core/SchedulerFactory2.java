/*
 * Provides a Binding that pairs a reporter with the default direct executor. The
 * alternateReporterEnabled flag picks the SignalEventListener when on and the AdInfoParamsReporter
 * otherwise. Both providers are queried on every call, even the one whose value goes unused.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SchedulerFactory2 implements Factory {
    public final Provider<AdInfoParamsReporter> primaryProvider;
    public final Provider<SignalEventListener> secondaryProvider;

    @Override
    public final Object get() {
        AdInfoParamsReporter primary = this.primaryProvider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // Throws NullPointerException with this message if the default executor is null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        SignalEventListener secondary = this.secondaryProvider.get();
        ConfigFlag<Boolean> configFlag = Flags.alternateReporterEnabled;
        return AppSettings2.settings.flags.get(configFlag).booleanValue() ? new Binding<>(secondary, executor) : new Binding<>(primary, executor);
    }

    public SchedulerFactory2(Provider<AdInfoParamsReporter> primaryProvider, Provider<Executor> executorProvider, Provider<SignalEventListener> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
