/*
 * An IllegalStateException subclass that passes its message and cause straight up to the
 * superclass.
 */
package app.core;

/**
 * Thrown when a task that is already complete is completed again.
 */
public final class TaskCompletionException extends IllegalStateException {
    public static int staticValue;

    public TaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }
}
