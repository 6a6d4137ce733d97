/*
 * Declares only abstract operations, so behaviour such as when listeners fire comes from
 * subclasses. The listener methods return a Task of the same result type, while continueWith,
 * continueWithTask and onSuccessTask each return a Task typed by the continuation's result.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation: listeners and continuations are added to it, and its
 * outcome is read once it is complete.
 */
public abstract class Task<TResult> {

    /**
     * Cancel listeners are typed as SuccessListener2 rather than as a dedicated cancel listener.
     */
    public abstract Task<TResult> addOnCanceledListener(Executor executor, SuccessListener2 listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, TaskContinuation<TResult, TContinuationResult> continuation);

    /**
     * The continuation returns a Task of the result type, yet the method returns a Task of that
     * result type rather than a nested Task.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, TaskContinuation<TResult, Task<TContinuationResult>> continuation);

    public abstract Exception getException();

    public abstract TResult getResult();

    /**
     * The type parameter lets callers declare which Throwable type this call may throw.
     */
    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> cls) throws X;

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * Unlike the other chaining methods, onSuccessTask takes no executor.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            TaskContinuation<TResult, Task<TContinuationResult>> continuation);
}
