// Stand-in for the ads SDK's scheduler of keyed load tasks.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Schedules tasks, keyed by T, on an executor and a scheduler. */
public abstract class ScheduledTaskBase<T> {
    public final ListenableExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final ScheduleConfig config;

    public ScheduledTaskBase(ListenableExecutorService executor, ScheduledExecutorService scheduler, ScheduleConfig config) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.config = config;
    }
}
