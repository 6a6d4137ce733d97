/*
 * Hands a finished task to an executor only while a listener is set. The listener check happens
 * under lock, but the executor call happens after the lock is released.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Passes a completed task on to the executor as long as a callback is set.
 */
public final class CompletionTask<TResult> implements CompletionListener<TResult> {

    public final Executor executor;
    public final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public CompletionTask(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> t) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        // Because this runs outside the lock, the listener can be cleared after the check and
        // before the runnable executes.
        executor.execute(new CompletionRunnable(this, t));
    }
}
