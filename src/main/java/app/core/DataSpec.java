/*
 * Describes one read request as final fields; this constructor always sets flags to 0.
 */
package app.core;

import android.net.Uri;

/**
 * Where a data source reads from: the uri, an optional request body, and the byte range.
 */
public final class DataSpec {
    public final Uri uri;
    public final byte[] postBody;
    /** Position of the range in the whole stream. */
    public final long absoluteStreamPosition;
    public final long position;
    /** Bytes to read, or -1 when unbounded. */
    public final long length;
    public final int flags;

    public DataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length) {
        this.uri = uri;
        this.postBody = postBody;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.flags = 0;
    }
}
