/*
 * Reads bit fields from a byte array most significant bit first, tracking a byte position and a
 * bit offset inside that byte. readBits consumes whole bytes first, then any leftover bits, and
 * then checks that the position has not passed limit.
 */
package app.core;

public final class BitArrayReader {

    public byte[] data;
    public int limit;
    public int byteOffset;
    public int bitOffset;

    public final int readBits(int count) {
        int result = 0;
        int wholeBytes = count >> 3;

        int current;
        // Each pass shifts one byte into place; with bitOffset 0, data 0xAB 0xCD, readBits(12)
        // takes 0xAB shifted left 4 to give 0xAB0.
        for (int index = 0; index < wholeBytes; result |= (255 & current) << count) {
            if (this.bitOffset != 0) {
                current = (this.data[this.byteOffset] & 255) << this.bitOffset | (this.data[this.byteOffset + 1] & 255) >>> 8 - this.bitOffset;
            } else {
                current = this.data[this.byteOffset];
            }

            count -= 8;
            ++this.byteOffset;
            ++index;
        }

        // Continuing the example, the leftover 4 bits are 0xCD >> 4 = 0xC, giving 0xABC with
        // bitOffset 4 and byteOffset still 1.
        if (count > 0) {
            int endBit = this.bitOffset + count;
            byte mask = (byte) (255 >> 8 - count);
            // The leftover bits span two bytes, so bits are joined from both and the position
            // moves forward one byte.
            if (endBit > 8) {
                result = mask & ((this.data[this.byteOffset + 1] & 255) >> 16 - endBit
                        | (this.data[this.byteOffset] & 255) << endBit - 8) | result;
                ++this.byteOffset;
            } else {
                int bits = (this.data[this.byteOffset] & 255) >> 8 - endBit;
                result |= mask & bits;
                if (endBit == 8) {
                    ++this.byteOffset;
                }
            }

            this.bitOffset = endBit % 8;
        }

        int position = this.byteOffset;
        int end = this.limit;
        // Position may equal limit only on a byte boundary; otherwise checkValid receives false.
        ParcelReader.checkValid(position >= 0 && this.bitOffset >= 0 && (position < end || position == end && this.bitOffset == 0));
        return result;
    }

    public BitArrayReader(final byte[] data, final int limit) {
        this.data = data;
        this.limit = limit;
    }
}
