// Stand-in for the data transport's uploader of stored events.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Holds the context, backend registry, event store, scheduler, executor, guard and clock it is given. */
public class StorageImpl {
    public final Context context;
    public final EventLogger2 backends;
    public final EventStore store;
    public final UploadScheduler scheduler;
    public final Executor executor;
    public final TransactionGuard guard;
    public final EventClock clock;

    public StorageImpl(Context context, EventLogger2 backends, EventStore store, UploadScheduler scheduler,
                       Executor executor, TransactionGuard guard, EventClock clock) {
        this.context = context;
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }
}
