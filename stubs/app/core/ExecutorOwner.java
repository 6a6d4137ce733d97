// Stand-in for the ads SDK's sender of encoded CSI reports.
package app.core;

import java.util.concurrent.Executor;

/** Holds the executor that reports are sent on and the client that queues each encoded report. */
public class ExecutorOwner {
    public final Executor executor;
    public final Scheduler2 listener;

    public ExecutorOwner(Executor executor, Scheduler2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
