/*
 * Completion listener that reacts only to failed tasks. Cancelled or successful tasks are ignored.
 * A failure is handed to the executor as a TaskCompletionNotifier unless the failure listener has
 * been cleared.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionListener<TResult> implements CompletionListener<TResult> {

    public final Object lock;
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public FailureListener listener;

    public TaskCompletionListener(Executor executor, @Nullable FailureListener listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public void onComplete(Task<TResult> task) {
        if (task.isCanceled() || task.isSuccessful()) {
            return;
        }
        // Only the null check happens under the lock; the notifier is scheduled after the lock is
        // released.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new TaskCompletionNotifier(this, task));
    }
}
