// Stand-in for the ads SDK's factory of the task scheduler.
package app.core;

/** Gives a new {@link TaskScheduler}. */
public final class TaskSchedulerFactory implements Factory<TaskScheduler> {
    @Override
    public TaskScheduler get() {
        return new TaskScheduler();
    }
}
