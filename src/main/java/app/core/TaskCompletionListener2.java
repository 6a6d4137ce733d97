/*
 * Forwards successful task completions to a success listener by posting an OnCompleteRunnable to
 * the given executor. Unsuccessful tasks are ignored, and a null listener suppresses dispatch.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionListener2<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    /**
     * A null listener makes onComplete drop completions.
     */
    @GuardedBy("mLock")
    @Nullable
    public SuccessListener<? super TResult> onCompleteListener;

    public TaskCompletionListener2(Executor executor, SuccessListener<? super TResult> onCompleteListener) {
        this.executor = executor;
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            // The lock is held only for the null check and released before posting, so the
            // executor never runs the runnable while this lock is held.
            synchronized (this.lock) {
                if (this.onCompleteListener == null) {
                    return;
                }
            }
            this.executor.execute(new OnCompleteRunnable(this, task));
        }
    }
}
