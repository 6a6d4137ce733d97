/*
 * Future that runs a wrapped Runnable. When the task throws, the throwable is recorded with
 * setException and then rethrown: RuntimeException and Error as they are, anything else wrapped in
 * a RuntimeException.
 */
package app.core;

import java.util.Objects;

public final class TaskFuture extends ListenableFutureBase<Void> implements Runnable {
    public final Runnable task;

    @Override
    public final String pendingToString() {
        String maybeRequest = String.valueOf(this.task);
        // Capacity is the task text plus 7, the six characters of "task=[" and the closing "]"; a
        // task printing as "r" gives 8.
        return LogStrings.appendAllToString(new StringBuilder(maybeRequest.length() + 7), "task=[", maybeRequest, "]");
    }

    public TaskFuture(Runnable task2) {
        Objects.requireNonNull(task2);
        this.task = task2;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            setException(th);
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (!(th instanceof Error)) {
                throw new RuntimeException(th);
            }
            throw (Error) th;
        }
    }
}
