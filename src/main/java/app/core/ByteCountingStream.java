/*
 * A single byte adds one to count; an array or a range adds its length.
 */
package app.core;

import java.io.OutputStream;

/** Output stream that keeps no bytes, only counts how many were written. */
public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // The last check catches int overflow: offset 1 with length Integer.MAX_VALUE sums to a
        // negative number, which the > test would miss.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
