/*
 * Runnable that forwards a stored response, config and error listener to the coordinator's
 * dispatcher when run, so the dispatch happens on whatever thread executes it.
 */
package app.core;

public final class CommitTask implements Runnable {
    public final AdLoadCoordinator owner;
    public final AdResponseInfo responseInfo;
    public final AdConfig adConfig;
    public final ErrorListener errorListener;

    @Override
    public final void run() {
        AdLoadCoordinator coordinator = owner;
        ErrorListener errorListener = this.errorListener;
        // The dispatcher is read from the coordinator at run time, not at construction.
        AdEventDispatcher3 handler = coordinator.dispatcher;
        handler.dispatch(responseInfo, adConfig, errorListener);
    }

    public CommitTask(AdLoadCoordinator coordinator, AdResponseInfo responseInfo, AdConfig adConfig, ErrorListener errorListener) {
        this.owner = coordinator;
        this.responseInfo = responseInfo;
        this.adConfig = adConfig;
        this.errorListener = errorListener;
    }
}
