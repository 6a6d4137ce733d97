/*
 * Failure callback for an operation; it is given only a message describing what went wrong.
 */
package app.core;

/**
 * Told when an operation fails.
 */
public interface OperationCallback {
    void onFailure(String message);
}
