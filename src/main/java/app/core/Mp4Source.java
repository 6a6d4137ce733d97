/*
 * Wraps a ByteBuffer and uses the buffer's own position as the read cursor, so every read, seek
 * and skip moves that shared buffer and anyone else holding it sees the move. Each read checks the
 * remaining byte count first, so a short buffer gives EOFException and leaves the position
 * unchanged.
 */
package app.core;

import java.io.EOFException;
import java.nio.ByteBuffer;

/** Reads the big-endian fields of MP4 boxes from the remaining bytes of a buffer. */
public final class Mp4Source {
    public final ByteBuffer buffer;

    public Mp4Source(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int position() {
        return buffer.position();
    }

    /** The position just past the last readable byte. */
    public int limit() {
        return buffer.limit();
    }

    /** Moves to the position; past the limit throws EOFException. */
    public void seek(long position) throws EOFException {
        // A position equal to the limit is allowed and leaves the source at its end; only
        // positions past it throw.
        if (position > buffer.limit()) {
            throw new EOFException();
        }
        buffer.position((int) position);
    }

    public int readUnsignedByte() throws EOFException {
        require(1);
        // The mask drops the sign extension, so the byte 0xFF reads as 255, not -1.
        return buffer.get() & 0xFF;
    }

    public int readInt() throws EOFException {
        require(4);
        return buffer.getInt();
    }

    public long readUnsignedInt() throws EOFException {
        // Widens to long without sign extension, so the int -1 becomes 4294967295.
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() throws EOFException {
        require(8);
        return buffer.getLong();
    }

    public void skip(int length) throws EOFException {
        seek((long) buffer.position() + length);
    }

    /**
     * Checked before each get so a short buffer raises EOFException instead of the buffer's own
     * underflow error.
     */
    private void require(int length) throws EOFException {
        if (buffer.remaining() < length) {
            throw new EOFException();
        }
    }
}
