package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 * A DataSource opened for a DataSpec, which tells the URI it reads.
 */
public interface DataSource2 extends DataSource {
    /** Opens the source for the spec's range; the number of bytes that can be read, or -1. */
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();
}
