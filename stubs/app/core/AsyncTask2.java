// Stand-in for the ads SDK's background task.
package app.core;

import android.os.AsyncTask;

/** A task run once, on a background thread when started. */
public abstract class AsyncTask2 {
    public abstract void execute();

    /** Runs the task on the default executor; the future completes once it has run. */
    public final ListenableFuture<?> submit() {
        return DirectExecutor.defaultExecutor.submitRunnable(new CallbackRunner2(this));
    }

    public final void start() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new CallbackRunner2(this));
    }
}
