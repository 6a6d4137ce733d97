/*
 * Runs a Callable on behalf of a ListenableTask: compute calls the callable, and its value or
 * failure is forwarded through set and setException to the task's setValue and setException.
 * isDone reports the task's state rather than anything held here.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableFutureTask extends AbstractFutureTask {
    public final ListenableTask future;
    public final Callable callable;

    public CallableFutureTask(ListenableTask future, Callable callable) {
        this.future = future;
        // A null callable fails here, at construction, rather than later when compute runs.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void setException(Throwable th) {
        this.future.setException(th);
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final void set(Object obj) {
        this.future.setValue(obj);
    }
}
