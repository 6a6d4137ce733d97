/*
 * Delivers a finished task's exception to a FailureListener held by a TaskCompletionListener,
 * reading and calling the listener while holding the owner's lock.
 */
package app.core;

import java.util.Objects;

/**
 * Passes the task's exception to the owner's failure listener, if one is registered.
 */
public final class TaskCompletionNotifier implements Runnable {
    public final TaskCompletionListener owner;
    public final Task task;

    public TaskCompletionNotifier(TaskCompletionListener taskCompletionListener, Task task) {
        this.owner = taskCompletionListener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            FailureListener listener = owner.listener;
            if (listener != null) {
                Exception exception = task.getException();
                // If a listener is registered but the task has no exception, a
                // NullPointerException is thrown here, still inside the lock.
                Objects.requireNonNull(exception, "null reference");
                listener.onFailure(exception);
            }
        }
    }
}
