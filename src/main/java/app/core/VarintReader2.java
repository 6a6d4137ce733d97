package app.core;

import java.io.IOException;

/** Reads variable-length integers whose length is given by a mask in the first byte. */
public final class VarintReader2 {

    /**
     * Index n holds the mask bit for a length of n + 1 bytes: 0x80 means 1 byte, 0x01 means 8.
     */
    public static final long[] VARINT_MASKS =
            new long[] {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

    /**
     * Gets the varint length from its mask.
     *
     * @param mask The mask.
     * @return The varint length, or -1 if no mask bit is set.
     */
    public static int getLengthFromMask(int mask) {
        // The scan starts at the high bit, so the first set bit wins: mask 0x5A finds 0x40 at n =
        // 1 and gives length 2.
        for (int n = 0; n < 8; n++) {
            if ((VARINT_MASKS[n] & mask) != 0L) {
                return n + 1;
            }
        }
        return -1;
    }

    /**
     * Big-endian. For example, bytes {0x41, 0x02} with length 2 and the mask removed give 0x01,
     * then 0x01 << 8 | 0x02 = 258.
     */
    public static long parseVarint(byte[] bytes, int length, boolean removeMask) {
        long varint = bytes[0] & 0xFF;
        if (removeMask) {
            varint &= ~VARINT_MASKS[length - 1];
        }
        for (int n = 1; n < length; n++) {
            varint = varint << 8 | (bytes[n] & 0xFF);
        }
        return varint;
    }

    public final byte[] buffer;

    /**
     * State 0 means the next call starts a new integer; state 1 means the first byte is in the
     * buffer and varintLength is known.
     */
    public int state;
    public int varintLength;

    public VarintReader2() {
        buffer = new byte[8];
    }

    /**
     * Reads a varint from the input, if possible.
     *
     * @param input The {@link Input} from which to read.
     * @param allowEndOfInput True to indicate that returning {@code -1} is acceptable in case we
     *     reach the end of input when attempting to read the beginning of a new integer.
     * @param removeMask True to have the mask on the first byte of the integer removed.
     * @param maxLength The maximum allowable length for the varint. If the varint is longer,
     *     {@code -2} is returned.
     * @return The value of the integer, if one was fully read.
     * @throws IOException If an error occurs reading from the source.
     * @throws InterruptedException If the thread is interrupted.
     */
    public final long readVarint(Input input, boolean allowEndOfInput, boolean removeMask, int maxLength)
            throws IOException, InterruptedException {
        if (state == 0) {
            // End of input is accepted only before the first byte; the remaining bytes are read
            // with allowEndOfInput false.
            if (!input.readFully(buffer, 0, 1 /* Length */, allowEndOfInput)) {
                return -1;
            }
            varintLength = getLengthFromMask(buffer[0] & 0xFF);
            if (varintLength == -1) {
                // Reached when the first byte is 0.
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        // State is reset and the remaining bytes of this varint are not read.
        if (varintLength > maxLength) {
            state = 0;
            return -2; // Invalid length
        }
        if (varintLength != 1) {
            input.readFully(buffer, 1, varintLength - 1, false);
        }
        state = 0;
        return parseVarint(buffer, varintLength, removeMask);
    }

}
