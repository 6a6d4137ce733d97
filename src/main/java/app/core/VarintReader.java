/*
 * Reads variable-length integers whose byte length is given by the position of the first set bit
 * in the leading byte. readValue keeps readState and varintLength between calls, so a call that
 * stops after the first byte continues from the remaining bytes next time.
 */
package app.core;

public final class VarintReader {
    /**
     * Entry i is the marker bit for a length of i+1 bytes.
     */
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] scratch = new byte[8];
    public int readState;
    public int varintLength;

    public VarintReader() {
    }

    public static long decodeVarint(byte[] buffer, int varintLength, boolean maskLeadingOnes) {
        long value = buffer[0] & 255;
        if (maskLeadingOnes) {
            // Clears the marker bit, so first byte 0x41 with length 2 leaves 0x01; a following
            // 0x23 then decodes to 0x0123, which is 291.
            value &= LENGTH_MASKS[varintLength - 1] ^ (-1);
        }
        for (int i = 1; i < varintLength; i++) {
            value = (value << 8) | (buffer[i] & 255);
        }
        return value;
    }

    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        // Only a zero first byte has no marker bit.
        return -1;
    }

    public final long readValue(Input input, boolean throwOnEOF, boolean maskLeadingOnes, int maxLengthBytes) {
        if (this.readState == 0) {
            if (!input.readFully(this.scratch, 0, 1, throwOnEOF)) {
                // -1 means end of input, reported when throwOnEOF lets readFully return false.
                return -1L;
            }
            this.varintLength = findLengthMask(this.scratch[0] & 255);
            if (this.varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.readState = 1;
        }
        // -2 means the length exceeds maxLengthBytes; state resets and the remaining bytes stay
        // unread.
        if (this.varintLength > maxLengthBytes) {
            this.readState = 0;
            return -2L;
        } else {
            if (this.varintLength != 1) {
                input.readFully(this.scratch, 1, this.varintLength - 1, false);
            }
            this.readState = 0;
            return decodeVarint(this.scratch, this.varintLength, maskLeadingOnes);
        }
    }
}
