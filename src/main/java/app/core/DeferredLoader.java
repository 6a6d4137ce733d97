package app.core;

import android.content.Context;

public final class DeferredLoader implements Provider<DeferredResult> {
    public final ListenableExecutorService executor;

    public DeferredLoader(LoaderConfig config, ListenableExecutorService executorService, Context context) {
        this.executor = executorService;
    }

    @Override
    public final PendingResult<DeferredResult> load() {
        // Submits a DeferredLoadTask to the executor and returns its pending result.
        return this.executor.submitCallable(new DeferredLoadTask(this));
    }
}
