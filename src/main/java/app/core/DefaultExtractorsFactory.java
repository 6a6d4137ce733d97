/*
 * A shared singleton resolver that ignores the URI and response headers and returns a single new
 * Mp4Extractor built with argument 0.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements UriTrackResolver {
    public static final UriTrackResolver INSTANCE = new DefaultExtractorsFactory();

    @Override
    public final ChunkReader[] resolveTracks(Uri uri, Map responseHeaders) {
        UriTrackResolver resolver = Mp4Extractor.RESOLVER;
        return new ChunkReader[]{new Mp4Extractor(0)};
    }
}
