/*
 * Runnable that delivers a finished task's result to its owner's success listener at the moment it
 * runs.
 */
package app.core;

/**
 * Hands the successful task's result to the owner's success listener, if one is still set.
 */
public final class OnCompleteRunnable implements Runnable {
    public final TaskCompletionListener2 owner;
    public final Task task;

    public OnCompleteRunnable(TaskCompletionListener2 owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // Holding the owner's lock makes the null check and the call one step, so a listener
        // cleared under the same lock is not called afterwards.
        synchronized (owner.lock) {
            if (owner.onCompleteListener != null) {
                // getResult is read here, when the runnable runs, not when it is built.
                owner.onCompleteListener.onSuccess(task.getResult());
            }
        }
    }
}
