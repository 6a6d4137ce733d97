/*
 * Supplies a TaskSource asynchronously. Each get() submits a new TaskSourceLoader, built from this
 * object, to the scheduler and returns the resulting future.
 */
package app.core;

import android.content.Context;

public final class ContextTaskSource implements SignalSupplier<TaskSource> {
    public final Context context;
    public final ListenableExecutorService scheduler;

    public ContextTaskSource(
            ListenableExecutorService scheduler,
            Context context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final ListenableFuture<TaskSource> get() {
        return scheduler.submitCallable(new TaskSourceLoader(this));
    }
}
