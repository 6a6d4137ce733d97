package app.core;

import java.io.OutputStream;

/**
 * An output stream that keeps nothing and counts the bytes written to it.
 */
public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }
}
