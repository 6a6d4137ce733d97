/*
 * Base for building tasks tagged with a value of type E; it holds the executor, scheduler and
 * failure callback those tasks share. createSingle wraps one future and createAll wraps several.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ScheduledTaskFactory<E> {
    /**
     * A future already completed with null.
     */
    public static final ListenableFuture<?> EMPTY_FUTURE = TaskUtils.immediateFuture(null);
    public final ListenableExecutorService executor;
    public final FlowCallback<E> failureHandler;
    public final ScheduledExecutorService scheduler;

    public final <I> ScheduledTask2<I> createSingle(E e, ListenableFuture<I> listenableFuture) {
        // The same future serves as the input, as the only entry of the dependency list and as the
        // result source.
        return new ScheduledTask2<>(this, e, listenableFuture, Collections.singletonList(listenableFuture), listenableFuture);
    }

    public final TaskFactory createAll(E e, ListenableFuture<?>... listenableFutureArr) {
        // Arrays.asList is backed by the caller's array, so the list is fixed-size and reflects
        // later changes to that array.
        return new TaskFactory(this, e, Arrays.asList(listenableFutureArr));
    }

    public ScheduledTaskFactory(ListenableExecutorService listenableExecutorService, ScheduledExecutorService scheduledExecutorService, FlowCallback<E> flowCallback) {
        this.executor = listenableExecutorService;
        this.scheduler = scheduledExecutorService;
        this.failureHandler = flowCallback;
    }
}
