/*
 * Makes every task this executor service accepts a ListenableTask, so the futures returned by the
 * inherited submit methods can be cast to ListenableFuture. The task factories are final, so a
 * subclass cannot hand back another future type and break those casts. Subclasses only supply how
 * a task is run.
 */
package app.core;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/** An executor service whose submitted tasks come back as listenable futures. */
public abstract class ListeningExecutorBase extends AbstractExecutorService
        implements ListenableExecutorService {

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable turns the runnable into a callable that returns value once it
        // finishes, so both forms share one task type.
        return new ListenableTask<>(Executors.callable(runnable, value));
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new ListenableTask<>(callable);
    }

    @Override
    public final ListenableFuture<?> submitRunnable(Runnable task) {
        return (ListenableFuture<?>) submit(task);
    }

    @Override
    public final <T> ListenableFuture<T> submitCallable(Callable<T> task) {
        return (ListenableFuture<T>) submit(task);
    }
}
