package app.core;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {

    /**
     * The thread pool executor.
     */
    public final ScheduledExecutorService scheduler;

    /**
     * An empty touch-up event.
     */
    public MotionEvent upEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);

    /**
     * An empty touch-down event.
     */
    public MotionEvent downEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);

    /**
     * Creates a new scheduler.
     *
     * @param context   The target context.
     * @param scheduler The thread pool executor to use for the operation.
     * @param config    the configuration holder.
     */
    public TimeoutScheduler(Context context, ScheduledExecutorService scheduler, TimeoutConfig config) {
        // The context and config arguments are accepted but not stored.
        this.scheduler = scheduler;
    }

    public final ListenableFuture<String> fetchWithTimeout() {
        // The timeout comes from the flag in milliseconds; the wrapped future is already complete
        // with null, so it normally resolves at once with a null string.
        return (ListenableFutureWrapper) TaskUtils.withTimeout(ListenableFutureWrapper.wrap(TaskUtils.immediateFuture(null)), RenderingFlags.RENDERING_TIMEOUT_MS.get(), TimeUnit.MILLISECONDS, this.scheduler);
    }
}
