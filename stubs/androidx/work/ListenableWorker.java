// Stand-in for androidx.work.ListenableWorker (WorkManager's worker base class), which no served jar holds.
package androidx.work;

import android.content.Context;

import app.core.ListenableFuture;

/**
 * A unit of work that WorkManager runs: startWork begins it and completes its future with the
 * result; stop tells it to give up.
 */
public abstract class ListenableWorker {
    public final Context appContext;
    public final WorkerParameters workerParams;
    public volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public abstract ListenableFuture<Result> startWork();

    public final void stop() {
        // This only sets the flag. The library's stop also calls onStopped, which this stub lacks.
        stopped = true;
    }

    /** How a run ended: done, failed for good, or to be tried again later. */
    public enum Result {
        SUCCESS, FAILURE, RETRY
    }
}
