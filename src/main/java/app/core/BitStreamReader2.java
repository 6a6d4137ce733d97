package app.core;

/**
 * Reads single bits and bit fields from a byte array, least significant bit first.
 */
public final class BitStreamReader2 {
    /**
     * Backing data.
     */
    public final byte[] data;
    /**
     * Number of readable bytes.
     */
    public final int limit;
    /**
     * Next byte to read.
     */
    public int bytePosition;
    /**
     * Next bit to read.
     */
    public int bitOffset;

    public BitStreamReader2(final byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Returns the value of the next bit in the bit array, and advances to the next bit.
     */
    public final boolean readBit() {
        // The byte is read before skipBits runs, so skipBits validates the new position only after
        // the read.
        final int current = this.data[this.bytePosition];
        final int offset = this.bitOffset;
        this.skipBits(1);
        // Least significant bit first: bitOffset 0 is the lowest bit of the byte.
        return 1 == ((current & 0xFF) >> offset & 0x1);
    }

    /**
     * Skips the specified number of bits.
     */
    public final void skipBits(int count) {
        // For example, skipBits(11) from bitOffset 6 gives 1 whole byte, then offset 6 + 3 = 9,
        // which carries into one more byte at offset 1.
        int wholeBytes = count / 8;
        this.bytePosition += wholeBytes;
        count -= wholeBytes * 8;
        this.bitOffset += count;
        if (this.bitOffset > 7) {
            ++this.bytePosition;
            this.bitOffset -= 8;
        }

        // The position may equal limit only at bit 0, meaning exactly at the end. Anything further
        // fails ensureState.
        int position = this.bytePosition;
        boolean valid = false;
        if (position >= 0) {
            if (position < this.limit) {
                valid = true;
            } else if (position == this.limit && this.bitOffset == 0) {
                valid = true;
            }
        }

        AppUtils.ensureState(valid);
    }

    /**
     * Reads count bits least significant bit first; the first bits read land in the low bits of
     * the result.
     */
    public final int readBits(final int count) {
        int position = this.bytePosition;
        int bitsRead = Math.min(count, 8 - this.bitOffset);
        int nextByte = position + 1;
        int current = this.data[position];
        int unsigned = current & 255;
        // The first chunk is at most 8 - bitOffset bits of the current byte. For example, with
        // bitOffset 3 and count 10, this takes 5 bits and the loop adds the next byte shifted left
        // by 5.
        int result = (unsigned >> this.bitOffset) & (255 >> 8 - bitsRead);

        int shift;
        for (shift = bitsRead; shift < count; ++nextByte) {
            result |= (this.data[nextByte] & 255) << shift;
            shift += 8;
        }

        this.skipBits(count);
        // Clears extra high bits taken from the last byte. When count is 32 the shift is 0 and
        // nothing is cleared.
        result &= -1 >>> (32 - count);
        return result;
    }
}
