// Stand-in for the ads SDK's scheduled task executor.
package app.core;

/** Holds the executor and the scheduler it was built with. */
public class ScheduledExecutor {
    public final ListenableExecutorService executor;
    public final Scheduler2 scheduler;

    public ScheduledExecutor(ListenableExecutorService executor, Scheduler2 scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
