// Stand-in for the ads SDK's signal request service that owns the request handlers.
package app.core;

import java.util.concurrent.Executor;

/** Holds the source a failed signal request falls back to and the executors its requests run on. */
public final class RequestOwner {
    public final Provider<RequestFallback> fallbackProvider;
    /** Runs the signal requests. */
    public final ListenableExecutorService taskExecutor = DirectExecutor.defaultExecutor;
    /** Runs what follows a request. */
    public final Executor callbackExecutor = DirectExecutor.INSTANCE;

    public RequestOwner(Provider<RequestFallback> fallbackProvider) {
        this.fallbackProvider = fallbackProvider;
    }
}
