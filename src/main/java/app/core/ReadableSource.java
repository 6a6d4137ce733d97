package app.core;

import java.io.IOException;

/**
 * Anything bytes are read from.
 */
public interface ReadableSource {
    /** Reads up to length bytes into target at offset; the count read, or -1 at the end. */
    int read(byte[] target, int offset, int length) throws IOException;
}
