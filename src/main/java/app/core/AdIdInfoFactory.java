/*
 * Produces advertising-ID info asynchronously when a flag allows it. An AdIdInfoLoader runs on the
 * calling thread to fill a settable future, and AdIdInfoMapper maps that value on the executor.
 * The result is bounded by a timeout in milliseconds read from flags, and on any Throwable it is
 * replaced through AdIdInfoFallback.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdInfoFactory implements AsyncSource<AdIdInfo> {
    public final EmptyHolder7 adIdClient;
    public final ScheduledExecutorService scheduler;
    public final int timeout;
    public final Context context;
    public final Executor executor;

    public AdIdInfoFactory(EmptyHolder7 client, Context context, ScheduledExecutorService scheduledExecutorService, Executor executor, int i) {
        this.adIdClient = client;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.timeout = i;
    }

    @Override
    public final ListenableFuture<AdIdInfo> create() {
        // With the flag off, the caller gets an already-failed future and no load starts.
        if (!((Boolean) AppSettings2.instance.flagStore.get(Flags.ADD_AD_ID_TO_QUERY)).booleanValue()) {
            return new FailedFuture<>(new Exception("Did not ad Ad ID into query param."));
        }
        EmptyHolder7 client = this.adIdClient;
        Context context2 = this.context;
        Objects.requireNonNull(client);
        SettableFuture settableResult = new SettableFuture<>();
        Clock clock = SessionIdProvider.INSTANCE.clock;
        // If the services check fails, no loader runs and the settable future stays unset. Only
        // the timeout then ends the chain, and that failure goes to the fallback.
        if (Clock.isPlayServicesOk(context2)) {
            DirectExecutor.INSTANCE.execute(new AdIdInfoLoader(context2, settableResult));
        }
        return TaskUtils.catching((ListenableFutureWrapper) TaskUtils.withTimeout(TaskUtils.transform(ListenableFutureWrapper.wrap(settableResult), AdIdInfoMapper.INSTANCE, this.executor), (Long) AppSettings2.instance.flagStore.get(Flags.AD_ID_TIMEOUT_MS), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new AdIdInfoFallback(this), this.executor);
    }
}
