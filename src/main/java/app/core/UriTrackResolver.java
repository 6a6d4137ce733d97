package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Resolves a video URI, with header value lists keyed by name, into an array of chunk readers.
 */
public interface UriTrackResolver {
    ChunkReader[] resolveTracks(Uri videoUri, Map<String, List<String>> headers);
}
