/*
 * Produces an ads id token writer signal as a future. When neither the global flag nor this
 * instance's flag is set, it resolves to null at once. Otherwise a null-valued future is
 * transformed through NullFallback and bounded by the configured timeout. Any Exception, including
 * the timeout, is routed to TokenErrorHandler.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedFallbackTask implements SignalSource<AdsIdTokenWriter> {
    public final ErrorReporting config;
    public final boolean enabled;
    public final ListenableExecutorService executor;
    public final ScheduledExecutorService scheduler;

    @Override
    public final ListenableFuture<AdsIdTokenWriter> produce() {
        if (!AppConfig3.enabled.get().booleanValue() && !enabled) {
            return TaskUtils.immediateFuture(null);
        }
        // The timeout is read in milliseconds on each call; the timer runs on the scheduler, while
        // the transform and error handling run on the executor.
        return TaskUtils.catching(TaskUtils.withTimeout(TaskUtils.transform(TaskUtils.immediateFuture(null), NullFallback.INSTANCE, executor), AppConfig3.timeout.get().longValue(), TimeUnit.MILLISECONDS, scheduler), Exception.class, new TokenErrorHandler(this), executor);
    }

    public TimedFallbackTask(ErrorReporting config, boolean enabled, NonNullDefaults worker, ListenableExecutorService listeningExecutorService, String str, ScheduledExecutorService scheduledExecutorService) {
        this.config = config;
        this.enabled = enabled;
        this.executor = listeningExecutorService;
        this.scheduler = scheduledExecutorService;
    }
}
