/*
 * Walks the list with an iterator and reads from a duplicate of each buffer, skipping empty ones,
 * until the iterator runs out.
 */
package app.core;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the remaining bytes of a list of buffers, one after the other, without changing them.
 */
public final class BufferListInputStream extends InputStream {
    private final Iterator<ByteBuffer> iterator;
    private ByteBuffer current;

    public BufferListInputStream(List<ByteBuffer> buffers) {
        this.iterator = buffers.iterator();
    }

    /** The current buffer with bytes left, or null at the end. */
    private ByteBuffer currentBuffer() {
        while (current == null || !current.hasRemaining()) {
            if (!iterator.hasNext()) {
                return null;
            }
            // A duplicate shares content but has its own position, so reading advances only the
            // copy.
            current = iterator.next().duplicate();
        }
        return current;
    }

    @Override
    public int read() {
        ByteBuffer buffer = currentBuffer();
        // Masked to 0 to 255 so that a byte value of -1 is not mistaken for the end of the stream.
        return buffer == null ? -1 : buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // InputStream requires 0 for a zero-length read, even at the end.
        if (length == 0) {
            return 0;
        }
        ByteBuffer buffer = currentBuffer();
        if (buffer == null) {
            return -1;
        }
        // Reads at most one buffer's remainder per call, so a short count does not mean the end;
        // callers loop until -1.
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }
}
