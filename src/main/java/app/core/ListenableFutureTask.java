/*
 * Future that is completed by running it: run calls the callable once and stores its result, or
 * any throwable it raises, through the base future's setters.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * A task whose run computes the value of this future, or records the exception it throws.
 */
public final class ListenableFutureTask<V> extends ListenableFutureBase<V> implements ObservableFuture<V>, RunnableFuture<V> {
    public final Callable<V> callable;

    public ListenableFutureTask(Callable<V> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        // A future that is already done is left as it is, and the callable is not called.
        if (isDone()) {
            return;
        }
        try {
            setValue(callable.call());
        } catch (Throwable th) {
            setException(th);
        }
    }
}
