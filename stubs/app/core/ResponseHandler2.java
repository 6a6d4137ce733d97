// Stand-in for the ads SDK's native ad response handler that travels with the request factory.
package app.core;

/**
 * The native ad response handler a ServiceBundle carries beside its executor and request factory;
 * holds the executor and the request factory it was made with.
 */
public class ResponseHandler2 {
    public final ListenableExecutorService executor;
    public final AdRequestFactory requestFactory;

    public ResponseHandler2(ListenableExecutorService executor, AdRequestFactory requestFactory) {
        this.executor = executor;
        this.requestFactory = requestFactory;
    }
}
