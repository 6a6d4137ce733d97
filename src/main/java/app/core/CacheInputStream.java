/*
 * Wraps a stream whose length is known up front and counts every byte read through either read
 * method, so bytesRemaining can report what is left.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Input stream of one disk cache file that counts the bytes read from it. */
public final class CacheInputStream extends FilterInputStream {
    public final long length;
    public long bytesRead;

    public CacheInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        // The -1 end-of-stream result adds nothing to bytesRead.
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }

    /** How many bytes of the file are left to read. */
    public long bytesRemaining() {
        // A length of 100 with 40 bytes read leaves 60.
        return length - bytesRead;
    }
}
