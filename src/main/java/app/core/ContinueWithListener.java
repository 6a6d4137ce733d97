/*
 * Runs a plain continuation on the executor once the task finishes and stores its return value or
 * its failure in result; a cancelled task cancels result without calling the continuation.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the executor when the task is complete and sets its value on the
 * continuation's task.
 */
public final class ContinueWithListener<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final TaskContinuation<TResult, TContinuationResult> function;
    public final TaskImpl<TContinuationResult> result;

    public ContinueWithListener(Executor executor, TaskContinuation<TResult, TContinuationResult> function,
                                TaskImpl<TContinuationResult> result) {
        this.executor = executor;
        this.function = function;
        this.result = result;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        executor.execute(() -> {
            // Cancellation is checked first, so the continuation never sees a cancelled task.
            if (task.isCanceled()) {
                result.trySetCanceled();
                return;
            }
            TContinuationResult value;
            try {
                value = function.then(task);
            } catch (RuntimeExecutionException wrapped) {
                // A RuntimeExecutionException wrapping, for example, an IOException stores the
                // IOException; a wrapped Error, or no cause at all, stores the wrapper itself.
                if (wrapped.getCause() instanceof Exception) {
                    result.setException((Exception) wrapped.getCause());
                } else {
                    result.setException(wrapped);
                }
                // Each failure path returns, so setResult is never reached after setException.
                return;
            } catch (Exception e) {
                result.setException(e);
                return;
            }
            result.setResult(value);
        });
    }
}
