/*
 * A single-method interface, so a lambda can handle the failing exception.
 */
package app.core;

/**
 * Called with the exception of a failed task.
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
