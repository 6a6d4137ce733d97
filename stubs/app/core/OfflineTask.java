// Stand-in for the ads SDK's task that sends the pending offline pings.
package app.core;

/** The task dispatched to send pending offline pings; holds the scheduler it runs on. */
public class OfflineTask {
    public final Object scheduler;

    public OfflineTask(Object scheduler) {
        this.scheduler = scheduler;
    }
}
