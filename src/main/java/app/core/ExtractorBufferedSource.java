/*
 * Holds the UriTrackResolver given at construction; this class performs no reading itself.
 */
package app.core;

/** Reads a progressive stream through the extractors that the given factory makes for its URI. */
public final class ExtractorBufferedSource {
    public final UriTrackResolver extractorsFactory;

    public ExtractorBufferedSource(UriTrackResolver extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
