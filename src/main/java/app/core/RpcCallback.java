/*
 * Wraps one TaskImpl created with the callback; fail turns the task's completion error into a
 * boolean.
 */
package app.core;

/**
 * The pending task of a request, completed with its reply or failed.
 */
public final class RpcCallback {
    public final TaskImpl<Object> task = new TaskImpl<>();

    /** Fails the task with the exception; returns false when the task was already complete. */
    public boolean fail(Exception exception) {
        try {
            task.setException(exception);
            return true;
        } catch (TaskCompletionException e) {
            return false;
        }
    }
}
