/*
 * Calls go in order: seek sets the target granule, then read runs repeatedly against the input
 * until it returns -1. getSeekMap may stay null until the granule total is known.
 */
package app.core;

import java.io.IOException;

/**
 * Seeks within one Ogg stream by granule position: read is called until it returns -1, and a
 * result of 0 or more is the byte position the caller reads from next.
 */
public interface Extractor2 {
    /**
     * Sets the granule that the following read calls work toward.
     */
    void seek(long granule);

    /** The seek map once the total granule count is known, else null. */
    SeekMap getSeekMap();

    long read(Input input) throws IOException;
}
