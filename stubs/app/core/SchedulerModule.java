// Stand-in for the ads SDK's module holding the timeout scheduler.
package app.core;

/** Holds the timeout scheduler it was given. */
public class SchedulerModule {
    public final Scheduler3 instance;

    public SchedulerModule(Scheduler3 instance) {
        this.instance = instance;
    }
}
