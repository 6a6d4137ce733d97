/*
 * Applies a continuation function to a task and forwards the outcome into the ContinuationTask's
 * result. An exception from the function becomes the result. Otherwise the returned task is
 * watched, with the ContinuationTask registered inline as its success, failure and cancel listener
 * through the immediate executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {

    public final Task continuation;
    public final ContinuationTask task;

    public ContinuationRunnable(ContinuationTask task, Task continuation) {this.task = task; this.continuation = continuation;}

    @Override
    public final void run() {
        Task continuation;
        try {
            continuation = (Task) this.task.function.then(this.continuation);
        } catch (RuntimeExecutionException wrapped) {
            // A RuntimeExecutionException is unwrapped so the result carries the underlying
            // exception. A cause that is not an Exception, such as an Error, keeps the wrapper.
            if (wrapped.getCause() instanceof  Exception) {
                this.task.result.setException((Exception) wrapped.getCause());
                return;
            } else {
                this.task.result.setException(wrapped);
                return;
            }
        } catch (Exception e) {
            this.task.result.setException(e);
            return;
        }
        // A null task would leave the result unfinished, so it is turned into a failure instead.
        if (continuation == null) {
            ContinuationTask task = this.task;
            NullPointerException nullPointerException = new NullPointerException("Continuation returned null");
            task.result.setException(nullPointerException);
            return;
        }
        Executor executor = TaskExecutors.IMMEDIATE;
        continuation.addOnSuccessListener(executor, this.task);
        continuation.addOnFailureListener(executor, this.task);
        continuation.addOnCanceledListener(executor, this.task);
    }
}
