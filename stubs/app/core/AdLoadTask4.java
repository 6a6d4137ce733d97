// Stand-in for the ads SDK's running native ad load.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** One running ad load: its future, the executors it runs on, and whether it is still in progress. */
public class AdLoadTask4 {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ListenableFuture future;
    public volatile boolean inProgress = true;

    public AdLoadTask4(Executor executor, ScheduledExecutorService scheduler, ListenableFuture future) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }
}
