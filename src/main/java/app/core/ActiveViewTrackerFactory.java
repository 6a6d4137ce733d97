/*
 * Builds an ActiveViewTracker from five injected providers. Each call to get pulls one value from
 * every provider, in constructor-argument order, and passes them straight into a new tracker.
 * Whether trackers share collaborators depends on what each provider returns.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ActiveViewTrackerFactory implements Factory {
    public final Provider<JsEngineHolder> sessionInfoProvider;
    public final Provider<ActiveViewJsonBuilder> monitorProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ActiveViewGmsgs> reporterProvider;
    public final Provider<MonotonicClock> clockProvider;

    @Override
    public final Object get() {
        // A new tracker is created on each call, and nothing is cached here.
        return new ActiveViewTracker(sessionInfoProvider.get(), monitorProvider.get(),
        executorProvider.get(),
        reporterProvider.get(),
        clockProvider.get());
    }

    public ActiveViewTrackerFactory(Provider<JsEngineHolder> sessionInfoProvider, Provider<ActiveViewJsonBuilder> monitorProvider, Provider<Executor> executorProvider, Provider<ActiveViewGmsgs> reporterProvider, Provider<MonotonicClock> clockProvider) {
        this.sessionInfoProvider = sessionInfoProvider;
        this.monitorProvider = monitorProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.clockProvider = clockProvider;
    }
}
