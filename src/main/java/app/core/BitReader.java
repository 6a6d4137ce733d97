/*
 * Every move ends in assertValidOffset, which lets the position rest exactly at byteLimit but not
 * beyond it; setPosition and skipBits can reach any position in that range.
 */
package app.core;

/**
 * Reads bits, most significant first, from a byte array: bytePosition is the byte being read,
 * bitPosition the next bit in it (0 to 7), and byteLimit the end of valid data.
 */
public class BitReader {
    public byte[] data;
    public int bytePosition;
    public int bitPosition;
    public int byteLimit;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        // With a limit of 4 and the reader at byte 1, bit 3, this leaves (4 - 1) * 8 - 3 = 21
        // bits.
        return (byteLimit - bytePosition) * 8 - bitPosition;
    }

    /** The position in bits from the start of the data. */
    public int getPosition() {
        return bytePosition * 8 + bitPosition;
    }

    public void setPosition(int position) {
        bytePosition = position / 8;
        // Position 13 gives byte 1, bit 5.
        bitPosition = position - bytePosition * 8;
        assertValidOffset();
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        bytePosition += numBytes;
        // Skipping 13 bits from bit 6 adds one byte and 5 bits; bit 11 then carries into the next
        // byte at bit 3.
        bitPosition += numBits - numBytes * 8;
        if (bitPosition > 7) {
            bytePosition++;
            bitPosition -= 8;
        }
        assertValidOffset();
    }

    public boolean readBit() {
        // 0x80 >> bitPosition picks the bit at bitPosition, counted from the most significant end.
        boolean bit = (data[bytePosition] & (0x80 >> bitPosition)) != 0;
        skipBits(1);
        return bit;
    }

    /** Reads up to 32 bits as an int; 0 for numBits 0. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        // bitPosition jumps to the end bit first. Each byte crossed is shifted in above the rest,
        // then the last byte's top bits are shifted down: reading 12 bits from bit 4 of bytes AB
        // CD gives AB00, then ABCD, masked to BCD.
        bitPosition += numBits;
        while (bitPosition > 8) {
            bitPosition -= 8;
            value |= (data[bytePosition++] & 0xFF) << bitPosition;
        }
        value |= (data[bytePosition] & 0xFF) >> (8 - bitPosition);
        // Drops the already-read high bits of the first byte; numBits 32 shifts by 0 and keeps all
        // of them.
        value &= 0xFFFFFFFF >>> (32 - numBits);
        // A read that ends on a byte boundary leaves bitPosition at 8, moved here to the start of
        // the next byte.
        if (bitPosition == 8) {
            bitPosition = 0;
            bytePosition++;
        }
        assertValidOffset();
        return value;
    }

    /** The next 8 bits as a value from 0 to 255. */
    public int readUnsignedByte() {
        return readBits(8);
    }

    /** The next 8 bits as a signed byte. */
    public byte readByte() {
        return (byte) readBits(8);
    }

    /** The next 16 bits as a signed short. */
    public short readShort() {
        return (short) readBits(16);
    }

    /** Moves on to the start of the next byte, unless already at one. */
    public void byteAlign() {
        if (bitPosition != 0) {
            bitPosition = 0;
            bytePosition++;
            assertValidOffset();
        }
    }

    protected final void assertValidOffset() {
        // At byteLimit only bit 0 is allowed, meaning all the data has been read.
        ParcelReader.checkState(bytePosition >= 0
                && (bytePosition < byteLimit || (bytePosition == byteLimit && bitPosition == 0)));
    }
}
