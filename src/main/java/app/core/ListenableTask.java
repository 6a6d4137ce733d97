/*
 * Future that hands running to a CallableFutureTask built with this future, so that the task can
 * complete it. Its description while pending shows that task.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A future that runs a callable when it is run, and completes with its result or failure. */
public final class ListenableTask<V> extends ListenableFutureBase<V> implements RunnableFuture<V> {
    public final CallableFutureTask task;

    public ListenableTask(Callable<V> callable) {
        this.task = new CallableFutureTask(this, callable);
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String pendingToString() {
        return "task=[" + task + "]";
    }
}
