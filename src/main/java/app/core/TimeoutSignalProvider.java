/*
 * Signal supplier that runs an EmptyResultFactory on the executor and transforms the result with
 * ResultTransformer. The whole chain is limited by a timeout in milliseconds, read from the flag
 * store and timed on the scheduler. Any Exception, including the timeout, is caught and replaced
 * by a TimeoutFallback built from this provider, run on the direct executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalProvider implements SignalSupplier<AttestationPutter> {
    public final ErrorReporting codec;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public TimeoutSignalProvider(EmptyHolder7 emptyHolder7, Context context, ErrorReporting codec, ScheduledExecutorService scheduler, Executor executor, String defaultCache) {
        this.codec = codec;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AttestationPutter> get() {
        // The flag value is cast to Long, so the TIMEOUT flag must hold a Long or this throws
        // ClassCastException while the chain is being built.
        return TaskUtils.catching((ListenableFutureWrapper) TaskUtils.withTimeout(TaskUtils.transform(ListenableFutureWrapper.wrap(TaskUtils.submit(new EmptyResultFactory(this), this.executor)), ResultTransformer.INSTANCE, this.executor), (Long) AppSettings2.instance.flagStore.get(Flags.TIMEOUT), TimeUnit.MILLISECONDS, this.scheduler), Exception.class, new TimeoutFallback(this), DirectExecutor.INSTANCE);
    }
}
