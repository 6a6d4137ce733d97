// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (WorkManager's constraint-checking worker), which no served jar holds.
package androidx.work.impl.workers;

import app.core.ListenableResult;
import app.core.SettableFuture;

/**
 * Holds the lock, the unmet-constraints flag and the result future a constraint check works on.
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    /**
     * setFutureRetry leaves this future unset, while WorkManager's sets a retry result.
     */
    public final SettableFuture<ListenableResult> future = new SettableFuture<>();
    /** Asks for the work to be retried later; no scheduler runs behind this stand-in. */
    public void setFutureRetry() {
    }
}
