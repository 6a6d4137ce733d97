/*
 * Acts only for canceled tasks, running the listener on the executor under the lock.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Calls its listener on the executor when the task was canceled.
 */
public final class CanceledListener<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public SuccessListener2 listener;

    public CanceledListener(Executor executor, SuccessListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        if (!task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            // Returning early when the listener is already null avoids handing the executor a task
            // with nothing to do.
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                // Checked again on the executor, because the public listener field can be set to
                // null in between.
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }
}
