/*
 * Factory that builds a new SignalTask2 on every get and draws each dependency at that moment, so
 * nothing is cached between calls. The executor comes from DirectExecutor.defaultExecutor and has
 * to be non-null. Request info comes from calling RequestInfoModule.provideRequestInfo on the
 * request-info provider, not from get.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalTaskFactory implements Factory {
    public final Provider2<ScheduledExecutorService> schedulerProvider;
    public final Provider2<String> nameProvider;
    public final Provider2<SignalConfig> configProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdRequestInfo> requestInfoProvider;
    public final Provider2<SignalCollector> collectorProvider;
    public final Provider2<EventReporter> reporterProvider;

    @Override
    public final Object get() {
        // The executor is taken from the shared registry rather than from the constructor's provider.
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // A null default executor fails here with a NullPointerException carrying this message,
        // before any provider is queried.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutorService scheduler = schedulerProvider.get();
        String name = nameProvider.get();
        SignalConfig config = configProvider.get();
        Context context = contextProvider.get();
        // The provider is cast to RequestInfoModule and called directly, so any other Provider2
        // implementation throws ClassCastException.
        AdRequestInfo requestInfo = ((RequestInfoModule) requestInfoProvider).provideRequestInfo();
        SignalCollector collector = collectorProvider.get();
        EventReporter reporter = reporterProvider.get();
        // Providers are queried in constructor order, and their results are passed by position to
        // SignalTask2.
        return new SignalTask2(executor, scheduler, name, config, context, requestInfo, collector, reporter);
    }

    public SignalTaskFactory(Provider2<ListenableExecutorService> executorProvider,
            Provider2<ScheduledExecutorService> schedulerProvider, Provider2<String> nameProvider,
            Provider2<SignalConfig> configProvider, Provider2<Context> contextProvider,
            Provider2<AdRequestInfo> requestInfoProvider, Provider2<SignalCollector> collectorProvider,
            Provider2<EventReporter> reporterProvider) {
        this.schedulerProvider = schedulerProvider;
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.collectorProvider = collectorProvider;
        this.reporterProvider = reporterProvider;
    }
}
