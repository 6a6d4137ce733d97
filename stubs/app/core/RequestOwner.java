// Stand-in for the ads SDK's signal request service that owns the request handlers.
package app.core;

/** Holds the source a failed signal request falls back to. */
public final class RequestOwner {
    public final Provider<RequestFallback> fallbackProvider;

    public RequestOwner(Provider<RequestFallback> fallbackProvider) {
        this.fallbackProvider = fallbackProvider;
    }
}
