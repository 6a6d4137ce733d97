/*
 * Resolves every URI to one new Mp3Extractor, ignoring the URI and response headers.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

/**
 * Creates a single Mp3Extractor for each request.
 */
public final class DefaultExtractorsFactory3 implements UriTrackResolver {
  public static final UriTrackResolver INSTANCE = new DefaultExtractorsFactory3();

  @Override
  public ChunkReader[] resolveTracks(Uri uri, Map responseHeaders) {
    UriTrackResolver extractorsFactory = Mp3Extractor.FACTORY;
    // Each call builds a new array and extractor, so callers never share extractor state.
    return new ChunkReader[]{new Mp3Extractor(0)};
  }
}
