// Stand-in for the ads SDK's step that turns a signal request's answer into its response.
package app.core;

/** Passes the request's answer on as the response of its handler. */
public final class ResponseTransformer2 implements ContentLoader {
    public final AdRequestHandler handler;

    public ResponseTransformer2(AdRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediateFuture(input);
    }
}
