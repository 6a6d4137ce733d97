/*
 * Produces a DeferredResult asynchronously by submitting a DeferredLoadTask, which refers back to
 * this loader, to the stored executor service.
 */
package app.core;

import android.content.Context;

public final class DeferredLoader implements SignalSource<DeferredResult> {
    public final ListenableExecutorService executor;

    public DeferredLoader(LoaderConfig config, ListenableExecutorService executorService, Context context) {
        this.executor = executorService;
    }

    @Override
    public final ListenableFuture<DeferredResult> produce() {
        // Every call builds and submits a new task, so each call returns its own future.
        return this.executor.submitCallable(new DeferredLoadTask(this));
    }
}
