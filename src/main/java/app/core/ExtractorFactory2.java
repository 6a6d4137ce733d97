/*
 * Resolves every URI, whatever its response headers, to an array holding one new
 * MediaExtractor(0); INSTANCE is a shared resolver.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory2 implements UriTrackResolver {
    public static final UriTrackResolver INSTANCE = new ExtractorFactory2();

    @Override
    public final ChunkReader[] resolveTracks(Uri uri, Map responseHeaders) {
        UriTrackResolver factory = MediaExtractor.FACTORY;
        return new ChunkReader[]{new MediaExtractor(0)};
    }
}
