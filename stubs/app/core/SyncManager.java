// Stand-in for the data transport's work initializer, which reschedules stored events.
package app.core;

/** Holds the event store and upload scheduler it was given. */
public class SyncManager {
    public final EventStore store;
    public final UploadScheduler scheduler;

    public SyncManager(EventStore store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
