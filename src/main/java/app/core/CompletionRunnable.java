/*
 * The check and the call both run under the owner's lock, so a listener cleared under that lock is
 * never called afterwards.
 */
package app.core;

/**
 * Hands the completed task to the owner's complete listener, if one is still set.
 */
public final class CompletionRunnable implements Runnable {
    public final CompletionTask owner;
    public final Task task;

    public CompletionRunnable(CompletionTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete(task);
            }
        }
    }
}
