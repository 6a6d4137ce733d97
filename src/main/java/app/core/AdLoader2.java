package app.core;

/**
 * Interface for an ad loader.
 */
public interface AdLoader2<AdT> {
    /**
     * Lets a caller check whether this loader supports the response and config before calling
     * loadAd.
     */
    boolean canHandle(AdResponseInfo request, AdConfig adConfig);

    ListenableFuture<AdT> loadAd(AdResponseInfo request, AdConfig adConfig);
}
