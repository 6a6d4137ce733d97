// Stand-in for the ads SDK's source of prefetched ad responses.
package app.core;

/** Fetches a response ahead of time for an ad request. */
public interface PrefetchSource {
    ListenableFuture fetch(AdRequestHolder request);
}
