/*
 * Wraps a ScheduledExecutorService so that every scheduling method returns a
 * ScheduledListenableFuture. Each method wraps the task in a ListenableTask or a TaskFuture and
 * schedules that wrapper on the delegate. It then pairs the wrapper with the ScheduledFuture the
 * delegate returns.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorDecorator extends ExecutorServiceWrapper implements ScheduledExecutorService, ListenableExecutorService {
    /**
     * Kept alongside the base class's delegate so that scheduling calls can reach the
     * ScheduledExecutorService methods.
     */
    public final ScheduledExecutorService scheduledDelegate;

    public ScheduledExecutorDecorator(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.scheduledDelegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j10, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a callable that yields null, so both one-shot
        // overloads share ListenableTask.
        ListenableTask task = new ListenableTask(Executors.callable(runnable, null));
        return new ScheduledListenableFuture(task, this.scheduledDelegate.schedule(task, j10, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j10, long j11, TimeUnit timeUnit) {
        // Repeating tasks wrap the runnable in TaskFuture, and the delegate runs that same wrapper
        // on each period.
        TaskFuture taskFuture = new TaskFuture(runnable);
        return new ScheduledListenableFuture(taskFuture, this.scheduledDelegate.scheduleAtFixedRate(taskFuture, j10, j11, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j10, long j11, TimeUnit timeUnit) {
        TaskFuture taskFuture = new TaskFuture(runnable);
        return new ScheduledListenableFuture(taskFuture, this.scheduledDelegate.scheduleWithFixedDelay(taskFuture, j10, j11, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j10, TimeUnit timeUnit) {
        ListenableTask task = new ListenableTask(callable);
        return new ScheduledListenableFuture(task, this.scheduledDelegate.schedule(task, j10, timeUnit));
    }
}
