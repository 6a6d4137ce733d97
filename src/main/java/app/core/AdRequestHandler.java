/*
 * Answers a signal request through a chain of futures: a primary fetch on the owner's task
 * executor, a fallback fetch when a RequestException2 arrives, a transform by ResponseTransformer2
 * on the context executor, an optional timeout, and a completion callback. An empty package name
 * fails at once with RequestException2, which sends that request straight to the fallback.
 */
package app.core;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzcbj;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdRequestHandler implements SignalSource3 {
    /**
     * Matches an error message of exactly this form and captures all text after the colon and
     * space as group 1.
     */
    public static final Pattern httpErrorPattern = Pattern.compile("Received error HTTP response code: (.*)");

    public final ListenableExecutorService executor;
    public final RequestOwner owner;
    public final ListenableExecutorService context;
    public final ScheduledExecutorService scheduler;
    public final TimingState2 timeoutPolicy;

    @Override
    public final ListenableFuture<AdResponseInfo> getSignals(zzcbj request) {
        RequestOwner owner = this.owner;
        Objects.requireNonNull(owner);
        String requestValue = request.packageName;
        ActivityInsets textHelper = AppComponents.instance.cache;
        ListenableFuture future;
        if (ActivityInsets.isEmpty(requestValue)) {
            RequestException2 exception = new RequestException2(1);
            future = new FailedFuture<>(exception);
        } else {
            // Failures wrapped in ExecutionException go to ExecutionExceptionUnwrapper before the
            // RequestException2 stage sees them.
            future = TaskUtils.catchingAsync(owner.taskExecutor.submitCallable(new RequestCallable(owner, request)),
                    ExecutionException.class, ExecutionExceptionUnwrapper.instance, owner.callbackExecutor);
        }
        Class exceptionClass = RequestException2.class;
        // Read here, on the incoming binder thread, because inside later asynchronous stages
        // getCallingUid would no longer report the caller.
        int callingUid = Binder.getCallingUid();
        ListenableFuture result = TaskUtils.transformAsync(
                TaskUtils.catchingAsync(future, exceptionClass, new ArgumentMapper(owner, request, callingUid), owner.callbackExecutor),
                new ResponseTransformer2(this), context);
        ConfigFlag<Boolean> timeoutEnabled = Flags.timeoutEnabled;
        FlagRegistry flagService = FlagRegistry.instance;
        // Both flags are read on each request, so changing timeoutEnabled or timeoutSeconds
        // affects later calls only; a TimeoutException is handed to TimeoutHandler.
        if (flagService.reader.get(timeoutEnabled).booleanValue()) {
            ConfigFlag<Integer> timeoutSeconds = Flags.timeoutSeconds;
            result = TaskUtils.catchingAsync(
                    TaskUtils.withTimeout(result, flagService.reader.get(timeoutSeconds).intValue(), TimeUnit.SECONDS, scheduler),
                    TimeoutException.class, TimeoutHandler.instance, DirectExecutor.defaultExecutor);
        }
        ResponseCallback2 callback = new ResponseCallback2(this);
        ListenableExecutorService background = DirectExecutor.defaultExecutor;
        // The callback is attached after the timeout stage, so it also sees a timed-out result.
        CallbackListener runnable = new CallbackListener<>(result, callback);
        ((ListenableFuture) result).addListener(runnable, background);
        return result;
    }

    public AdRequestHandler(ListenableExecutorService executor, RequestOwner owner, ListenableExecutorService context,
                            ScheduledExecutorService scheduler, TimingState2 timeoutPolicy) {
        this.executor = executor;
        this.owner = owner;
        this.context = context;
        this.scheduler = scheduler;
        this.timeoutPolicy = timeoutPolicy;
    }
}
