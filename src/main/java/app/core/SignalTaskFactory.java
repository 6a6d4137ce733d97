package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalTaskFactory implements Factory {
    public final InstanceProvider<ScheduledExecutorService> schedulerProvider;
    public final InstanceProvider<String> nameProvider;
    public final InstanceProvider<SignalConfig> configProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<RequestInfo> requestInfoProvider;
    public final InstanceProvider<SignalCollector> collectorProvider;
    public final InstanceProvider<EventReporter> reporterProvider;

    @Override
    public final Object get() {
        // The executor is taken from the shared registry rather than from the constructor's provider.
        TaskExecutor executor = ExecutorRegistry.background;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutorService scheduler = schedulerProvider.get();
        String name = nameProvider.get();
        SignalConfig config = configProvider.get();
        Context context = contextProvider.get();
        RequestInfo requestInfo = ((RequestInfoModule) requestInfoProvider).provideRequestInfo();
        SignalCollector collector = collectorProvider.get();
        EventReporter reporter = reporterProvider.get();
        return new SignalTask(executor, scheduler, name, config, context, requestInfo, collector, reporter);
    }

    public SignalTaskFactory(InstanceProvider<TaskExecutor> executorProvider,
            InstanceProvider<ScheduledExecutorService> schedulerProvider, InstanceProvider<String> nameProvider,
            InstanceProvider<SignalConfig> configProvider, InstanceProvider<Context> contextProvider,
            InstanceProvider<RequestInfo> requestInfoProvider, InstanceProvider<SignalCollector> collectorProvider,
            InstanceProvider<EventReporter> reporterProvider) {
        this.schedulerProvider = schedulerProvider;
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.collectorProvider = collectorProvider;
        this.reporterProvider = reporterProvider;
    }
}
