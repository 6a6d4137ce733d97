/*
 * A Factory that, on each get, binds either a CsiReporter or a PrimaryValue to the default
 * executor, choosing by a boolean app setting. Both providers are called before the setting is
 * read, so both values are obtained on every call.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SelectorFactory implements Factory {
    public final Provider2<PrimaryValue> primaryValueProvider;
    public final Provider2<CsiReporter> csiReporterProvider;

    public SelectorFactory(Provider2<PrimaryValue> primaryValueProvider,
                                              Provider2<Executor> executorProvider,
                                              Provider2<CsiReporter> csiReporterProvider) {
        this.primaryValueProvider = primaryValueProvider;
        this.csiReporterProvider = csiReporterProvider;
    }

    @Override
    public final Object get() {
        final ListenableExecutorService listenableExecutorService;
        final PrimaryValue primaryValue = primaryValueProvider.get();
        listenableExecutorService = DirectExecutor.defaultExecutor;
        // A null default executor fails here with NullPointerException instead of being bound.
        if (listenableExecutorService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final CsiReporter csiReporter = csiReporterProvider.get();
        ConfigFlag<Boolean> secondaryFlag = Flags.secondaryFlag;
        boolean secondaryValueConfigured = AppSettings2.instance.settings.get(secondaryFlag).booleanValue();
        // A true secondaryFlag binds the reporter; false binds the primary value.
        return secondaryValueConfigured ? new Binding<>(
                csiReporter, listenableExecutorService) :
                new Binding<>(primaryValue, listenableExecutorService);
    }
}
