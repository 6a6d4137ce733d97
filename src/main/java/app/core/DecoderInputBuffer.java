/*
 * Holds a decoder input payload: a ByteBuffer, a bit set of flags and a timestamp in microseconds,
 * plus a CryptoBuffers instance created with the object.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DecoderInputBuffer {
    public final CryptoBuffers decoderInput = new CryptoBuffers();
    public ByteBuffer data;
    public int flags;
    public long timestampUs;

    public DecoderInputBuffer(int i) {
    }

    /**
     * Clears the flags and rewinds position and limit of data. The bytes themselves stay in place,
     * and a null buffer is skipped.
     */
    public final void reset() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
    }

    /** Flag 4 marks the buffer that ends the stream. */
    public final boolean isEndOfStream() {
        return hasFlag(4);
    }

    public final boolean isEncrypted() {
        return hasFlag(1073741824);
    }

    /**
     * Every bit of the mask must be set. For example, hasFlag(5) is true only when both the 4 bit
     * and the 1 bit are set.
     */
    public final boolean hasFlag(int i) {
        return (i & this.flags) == i;
    }

    public final ByteBuffer ensureCapacity(int i) {
        ByteBuffer byteBuffer = this.data;
        throw new IllegalStateException(LogStrings.newBuilder5(44, "Buffer too small (", byteBuffer == null ? 0 : byteBuffer.capacity(), " < ", i).append(")").toString());
    }
}
