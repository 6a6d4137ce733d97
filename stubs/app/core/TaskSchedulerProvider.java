// Stand-in for the ads SDK's provider of the task scheduler held by its module.
package app.core;

/** Returns the task scheduler held by the module it was given. */
public class TaskSchedulerProvider implements Factory<TaskScheduler> {
    public final TaskSchedulerModule module;

    public TaskSchedulerProvider(TaskSchedulerModule module) {
        this.module = module;
    }

    @Override
    public TaskScheduler get() {
        return module.scheduler;
    }
}
