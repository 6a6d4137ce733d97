package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Supplies ad ID info with a time limit. Any failure or timeout is handed to AdIdInfoFallback.
 */
public final class AdIdInfoFactory implements AsyncSource<AdIdInfo> {
    public final AdIdInfoClient adIdClient;
    public final ScheduledExecutorService scheduler;
    public final int timeout;
    public final Context context;
    public final Executor executor;

    public AdIdInfoFactory(AdIdInfoClient client, Context context, ScheduledExecutorService scheduledExecutorService, Executor executor, int i) {
        this.adIdClient = client;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.timeout = i;
    }

    @Override
    public final ListenableFuture<AdIdInfo> create() {
        // With the flag off, this returns an already-failed result and never contacts the client.
        if (!((Boolean) AppSettings.INSTANCE.flagStore.get(Flags.ADD_AD_ID_TO_QUERY)).booleanValue()) {
            return new FailedResult<>(new Exception("Did not ad Ad ID into query param."));
        }
        AdIdInfoClient client = this.adIdClient;
        Context context2 = this.context;
        Objects.requireNonNull(client);
        SettableFuture settableResult = new SettableFuture<>();
        Clock clock = SessionIdProvider.INSTANCE.clock;
        // If the clock is unavailable nothing completes the result, so only the timeout ends it.
        if (Clock.isAvailable(context2)) {
            DirectExecutor.EXECUTOR.execute(new AdIdInfoLoader(context2, settableResult));
        }
        // Mapping, then a timeout read from AD_ID_TIMEOUT_MS in milliseconds, then any Throwable
        // goes to the fallback, all on the given executor.
        return TaskUtils.catching((ListenableFutureWrapper) TaskUtils.withTimeout(TaskUtils.transform(ListenableFutureWrapper.from(settableResult), AdIdInfoMapper.INSTANCE, this.executor), (Long) AppSettings.INSTANCE.flagStore.get(Flags.AD_ID_TIMEOUT_MS), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new AdIdInfoFallback(this), this.executor);
    }
}
