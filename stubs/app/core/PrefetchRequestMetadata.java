// Stand-in for the ads SDK's load parameters of a prefetch.
package app.core;

/** The parameters of a prefetched load: the request it was made for. */
public class PrefetchRequestMetadata extends RequestMetadata2 {
    public final RequestParams requestKey;

    public PrefetchRequestMetadata(RequestParams requestKey) {
        this.requestKey = requestKey;
    }
}
