// Stand-in for the data transport's default scheduler of sent events.
package app.core;

/** Stores sent events and schedules their upload; holds the store and scheduler it was given. */
public class RowOwner {
    public final EventStore store;
    public final UploadScheduler scheduler;

    public RowOwner(EventStore store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
