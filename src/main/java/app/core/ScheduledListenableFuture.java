/*
 * Joins two futures for one scheduled task. Results, completion state and listeners come from the
 * delegate, which is the listenable future of the task's work. Delay and ordering come from the
 * scheduler's future. Cancelling goes to the delegate first and reaches the scheduler's future
 * only when that succeeds.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task seen as a listenable future: results come from the task's future, the delay
 * from the scheduler's, and cancelling cancels both.
 */
public final class ScheduledListenableFuture<V> implements ScheduledFuture<V>, ListenableFuture<V> {
    public final ListenableFuture<V> delegate;
    public final ScheduledFuture<?> scheduled;

    public ScheduledListenableFuture(ListenableFuture<V> delegate, ScheduledFuture<?> scheduled) {
        this.delegate = delegate;
        this.scheduled = scheduled;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // If the delegate has already finished, cancel returns false and the scheduled future is
        // left alone.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            // The result of cancelling the scheduled future is ignored. The return value reflects
            // only the delegate.
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // Only the delay comes from the scheduled future; all other state is read from the
        // delegate.
        return scheduled.getDelay(unit);
    }

    @Override
    public final int compareTo(Delayed other) {
        // Ordering in a delay queue follows the scheduled future's timing, not the delegate's.
        return scheduled.compareTo(other);
    }
}
