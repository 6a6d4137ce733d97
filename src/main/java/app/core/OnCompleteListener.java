/*
 * Callback contract that receives a task after it completes; the listener inspects the task itself
 * to learn the outcome.
 */
package app.core;

/**
 * Called with a task once it is complete, whatever its outcome.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
