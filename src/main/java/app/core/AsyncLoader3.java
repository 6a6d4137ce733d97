/*
 * Runs loads on one background thread and keeps the last load task and any load error. Callers use
 * throwIfFailed to rethrow a stored failure, and isLoaded to check whether a task has been
 * recorded.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncLoader3 {

    public final ExecutorService executor;
    public IOException loadException;
    public LoadTask<? extends ProgressiveMediaLoader> loadResult;

    public AsyncLoader3() {
        int value = Equality.SDK_INT;
        // Every load submitted here runs on one thread, built by ProgressiveLoaderThreadFactory,
        // in submission order.
        this.executor = Executors.newSingleThreadExecutor(new ProgressiveLoaderThreadFactory());
    }

    /**
     * A stored loadException is thrown first. Otherwise the task's error is thrown only once its
     * retryCount exceeds the limit.
     */
    public final void throwIfFailed(int maxRetries) throws IOException {
        IOException error = this.loadException;
        if (error != null) {
            throw error;
        }
        LoadTask<? extends ProgressiveMediaLoader> task = this.loadResult;
        if (task != null) {
            // Integer.MIN_VALUE means the task's eventType is used as the limit. For example, with
            // maxRetries 3, a retryCount of 4 throws and a retryCount of 3 does not.
            int retries = maxRetries == Integer.MIN_VALUE ? task.eventType : maxRetries;
            IOException taskError = task.loadError;
            if (taskError != null && task.retryCount > retries) {
                throw taskError;
            }
        }
    }

    public final boolean isLoaded() {
        return this.loadResult != null;
    }
}
