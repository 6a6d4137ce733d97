/*
 * Turns a plain Executor into an ExecutorService whose futures accept listeners. The submit
 * methods of AbstractExecutorService build each task through newTaskFor and pass it to execute,
 * which hands it to the wrapped executor. The shutdown and termination calls reach the wrapped
 * executor only when it is itself an ExecutorService. Otherwise they do nothing or report that it
 * is not shut down.
 */
package app.core;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Makes an executor a listenable executor service: submit returns futures that take listeners.
 * Shutting down is handed to the wrapped executor when it is an ExecutorService.
 */
public final class ListeningExecutorAdapter extends AbstractExecutorService implements ListenableExecutorService {
    public final Executor delegate;

    public ListeningExecutorAdapter(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // Overriding newTaskFor makes every submitted task a ListenableFutureTask rather than the
        // default FutureTask.
        return new ListenableFutureTask<>(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // A runnable submission is turned into a callable that returns the given value, so both
        // paths use the same task type.
        return new ListenableFutureTask<>(java.util.concurrent.Executors.callable(runnable, value));
    }

    @Override
    public ObservableFuture<?> submitRunnable(Runnable task) {
        // The cast holds because submit returns the task built by newTaskFor, which is a
        // ListenableFutureTask.
        return (ObservableFuture<?>) submit(task);
    }

    @Override
    public <T> ObservableFuture<T> submitCallable(Callable<T> task) {
        return (ObservableFuture<T>) submit(task);
    }

    @Override
    public void shutdown() {
        if (delegate instanceof ExecutorService) {
            ((ExecutorService) delegate).shutdown();
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        // A plain executor gives an empty list of tasks that never ran.
        return delegate instanceof ExecutorService ? ((ExecutorService) delegate).shutdownNow() : java.util.Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return delegate instanceof ExecutorService && ((ExecutorService) delegate).isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate instanceof ExecutorService && ((ExecutorService) delegate).isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // With a plain executor this returns false at once, without waiting.
        return delegate instanceof ExecutorService && ((ExecutorService) delegate).awaitTermination(timeout, unit);
    }
}
