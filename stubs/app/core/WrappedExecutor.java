// Stand-in for the ads SDK's wrapped executor.
package app.core;

import java.util.concurrent.ExecutorService;

/** Wraps an executor service. */
public class WrappedExecutor {
    public final ExecutorService executor;

    public WrappedExecutor(ExecutorService executor) {
        this.executor = executor;
    }
}
