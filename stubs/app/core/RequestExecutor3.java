// Stand-in for the ads SDK's interface of an ad loader that builds a request component and loads through it.
package app.core;

/** Loads an ad of type R through a request component of type C built for the request. */
public interface RequestExecutor3<C, R> {
    ListenableFuture load(RequestParams request, BuilderFactory componentBuilderFactory, Object extra);

    /** The request component of the latest load. */
    Object getRequestComponent();
}
