// Stand-in for the ads SDK's preloaded response of an ad loader: its cache key, the loaded item and its request.
package app.core;

/** A response fetched ahead for a request: the key it is kept under, the queued load and the request it was made for. */
public class ResponseBundle<R, AdT extends ModuleComponents> {
    public final ValueKey key;
    public final QueueItem<R, AdT> response;
    public final Object request;

    public ResponseBundle(ValueKey key, QueueItem<R, AdT> response, Object request) {
        this.key = key;
        this.response = response;
        this.request = request;
    }
}
