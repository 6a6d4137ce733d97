/*
 * Extends the byte source with opening by DataSpec, the URI being read, and HTTP response headers.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A DataSource opened for a DataSpec, which tells the URI it reads.
 */
public interface DataSource2 extends DataSource {
    /** Opens the source for the spec's range; the number of bytes that can be read, or -1. */
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    /** The headers of the response that opened the source; none for sources that are not HTTP. */
    default Map<String, List<String>> getResponseHeaders() {
        // Returns an immutable empty map, so callers must not add to it.
        return Collections.emptyMap();
    }
}
