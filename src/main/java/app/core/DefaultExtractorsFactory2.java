/*
 * A shared resolver with no state that ignores the URI and the map, and returns a fresh
 * one-element array holding a new FlvExtractor on each call.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements UriTrackResolver {
    public static final UriTrackResolver FACTORY = new DefaultExtractorsFactory2();

    @Override
    public final ChunkReader[] resolveTracks(Uri uri, Map map) {
        UriTrackResolver uriTrackResolver = FlvExtractor.extractorsFactory;
        return new ChunkReader[]{new FlvExtractor()};
    }
}
