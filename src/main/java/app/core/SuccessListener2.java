/*
 * A callback with one method, onSuccess, that takes no arguments.
 */
package app.core;

/**
 * Called when a task is canceled.
 */
public interface SuccessListener2 {
    void onSuccess();
}
