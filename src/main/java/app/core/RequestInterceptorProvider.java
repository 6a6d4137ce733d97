package app.core;

import android.net.Uri;

import java.util.Map;

/**
 * Every call returns a single new StreamChunkReader built with 0, ignoring both the uri and the
 * map.
 */
public final class RequestInterceptorProvider implements UriTrackResolver {
    public static final UriTrackResolver INSTANCE = new RequestInterceptorProvider();

    @Override
    public final ChunkReader[] resolveTracks(Uri uri, Map map) {
        // Reading the static field makes sure the reader class is initialized first.
        UriTrackResolver uriTrackResolver = StreamChunkReader.RESOLVER;
        return new ChunkReader[]{new StreamChunkReader(0)};
    }
}
