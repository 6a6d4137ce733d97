// Stand-in for the ads SDK's module holding the task scheduler.
package app.core;

/** Holds the task scheduler it was given. */
public class TaskSchedulerModule {
    public final TaskScheduler scheduler;

    public TaskSchedulerModule(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
