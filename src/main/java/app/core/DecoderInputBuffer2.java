/*
 * Holds one sample's bytes for a decoder, with its flag bits and crypto info. ensureSpaceForWrite
 * grows data so that a writer can append without checking capacity first.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A buffer a sample is read into for a decoder: its data, any supplemental data, its flags and
 * its encryption.
 */
public final class DecoderInputBuffer2 {
    public final CryptoBuffers cryptoInfo = new CryptoBuffers();
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public int flags;

    /** Every bit of the mask must be set. */
    public final boolean hasFlag(int mask) {
        // Example: flags 0b0110 match mask 0b0010 but not 0b0011; mask 0 always matches.
        return (flags & mask) == mask;
    }

    /**
     * Makes room for length more bytes after the data's position; a larger buffer keeps the bytes
     * already written and their byte order.
     */
    public final void ensureSpaceForWrite(int length) {
        ByteBuffer currentData = this.data;
        if (currentData == null) {
            // A first buffer is exactly length bytes, in the default big-endian order.
            this.data = ByteBuffer.allocate(length);
            return;
        }
        int position = currentData.position();
        int requiredCapacity = position + length;
        if (currentData.capacity() >= requiredCapacity) {
            return;
        }
        ByteBuffer newData = ByteBuffer.allocate(requiredCapacity);
        newData.order(currentData.order());
        if (position > 0) {
            ((Buffer) currentData).flip();
            newData.put(currentData);
        }
        this.data = newData;
    }
}
