// Stand-in for the ads SDK's provider of the timeout scheduler held by its module.
package app.core;

/** Returns the timeout scheduler held by the module it was given. */
public class SchedulerProvider3 implements Factory<Scheduler3> {
    public final SchedulerModule holder;

    public SchedulerProvider3(SchedulerModule holder) {
        this.holder = holder;
    }

    @Override
    public Scheduler3 get() {
        return holder.instance;
    }
}
