/*
 * Chains a continuation that returns a task: onComplete hands the finished task and this object to
 * a ContinuationRunnable on the executor, and the three listener callbacks then settle result with
 * a value, an exception or a cancellation.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task when the task is complete, and passes that task's
 * outcome on to the continuation's task.
 */
public final class ContinuationTask<TResult, TContinuationResult> implements CompletionListener<TResult>,
        SuccessListener<TContinuationResult>, FailureListener, SuccessListener2 {
    public final Executor executor;
    public final TaskContinuation<TResult, Task<TContinuationResult>> function;
    public final TaskImpl<TContinuationResult> result;

    public ContinuationTask(Executor executor, TaskContinuation<TResult, Task<TContinuationResult>> function,
                            TaskImpl<TContinuationResult> result) {
        this.executor = executor;
        this.function = function;
        this.result = result;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        // The continuation runs on the executor, not on the thread that completed the task.
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public void onSuccess(TContinuationResult value) {
        // The value of the continuation's task passes straight through to result.
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onSuccess() {
        // The no-argument callback marks result as cancelled.
        result.trySetCanceled();
    }
}
