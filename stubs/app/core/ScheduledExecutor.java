// Stand-in for the ads SDK's executor paired with its background work scheduler.
package app.core;

/** Holds an executor and the scheduler of named background work it runs for. */
public class ScheduledExecutor {
    public final ListenableExecutorService executor;
    public final Scheduler2 scheduler;

    public ScheduledExecutor(ListenableExecutorService executor, Scheduler2 scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
