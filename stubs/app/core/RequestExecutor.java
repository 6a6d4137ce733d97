// Stand-in for the ads SDK's ad request executor.
package app.core;

/** Runs ad requests through components of type C to ads of type R; no ad service is reached here. */
public class RequestExecutor<C, R> {
    public MediationSession session;

    /** Returns a future that never completes: there is no ad service to answer the request. */
    public ListenableFuture<R> execute(LoadRequest request, ComponentBuilderSource builderSource, R previous) {
        return new SettableFuture<>();
    }

    public MediationSession getSession() {
        return session;
    }
}
