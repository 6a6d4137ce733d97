// Stand-in for the ads SDK's fallback of an optional native ad image that failed to load.
package app.core;

/** Replaces the failure of an optional image by no image. */
public class ImageFailureFallback implements FallbackFunction<Exception, AdImage> {
    @Override
    public AdImage apply(Exception failure) {
        return null;
    }
}
