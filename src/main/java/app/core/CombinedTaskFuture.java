/*
 * Keeps no per-input values, since handleOneResult is empty; the callable alone supplies the
 * result once completion runs. A failure of the callable or a rejection by the executor becomes
 * this future's exception.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Future that waits for its input futures, then runs a callable on the given executor and takes
 * its result. With allMustSucceed, the first failed input fails it at once.
 */
public final class CombinedTaskFuture<V> extends AbstractFuture<Object, V> {
    public final Executor executor;
    public final Callable<V> callable;

    public CombinedTaskFuture(ImmutableCollection futures, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        super(futures, allMustSucceed, false);
        this.executor = executor;
        this.callable = callable;
        // Called after the fields are set, so anything it triggers on this object sees the
        // executor and callable.
        init();
    }

    @Override
    public final void handleOneResult(int index, Object value) {
    }

    @Override
    public final void runCompletion() {
        try {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Skips the callable if the future is already done, such as after a
                    // cancellation before the task ran.
                    if (isDone()) {
                        return;
                    }
                    try {
                        setValue(callable.call());
                    } catch (Throwable e) {
                        setException(e);
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            setException(e);
        }
    }
}
