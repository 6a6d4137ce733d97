/*
 * Moves bytePosition and bitPosition past each emulation prevention byte as they advance, and
 * builds Exp-Golomb decoding on readBit and readBits. Every move ends with assertValidOffset.
 */
package app.core;

/**
 * Reads bits from the part [offset, limit) of a NAL unit, skipping the emulation prevention byte
 * (the 03 in 00 00 03) wherever it occurs, and reads Exp-Golomb coded numbers.
 */
public final class ByteSlice extends BitReader {
    public ByteSlice(byte[] data, int offset, int limit) {
        super(data, limit);
        this.bytePosition = offset;
        assertValidOffset();
    }

    public void skipBit() {
        if (++bitPosition == 8) {
            bitPosition = 0;
            bytePosition += shouldSkipByte(bytePosition + 1) ? 2 : 1;
        }
        assertValidOffset();
    }

    @Override
    public void skipBits(int numBits) {
        int oldBytePosition = bytePosition;
        int numBytes = numBits / 8;
        bytePosition += numBytes;
        bitPosition += numBits - numBytes * 8;
        if (bitPosition > 7) {
            bytePosition++;
            bitPosition -= 8;
        }
        // Each byte crossed by the jump is tested; on a skip, the end moves one further and i
        // steps past the skipped byte.
        for (int i = oldBytePosition + 1; i <= bytePosition; i++) {
            if (shouldSkipByte(i)) {
                bytePosition++;
                i += 2;
            }
        }
        assertValidOffset();
    }

    @Override
    public boolean readBit() {
        boolean bit = (data[bytePosition] & (0x80 >> bitPosition)) != 0;
        skipBit();
        return bit;
    }

    @Override
    public int readBits(int numBits) {
        int value = 0;
        bitPosition += numBits;
        // With bitPosition 6 and numBits 4, bitPosition becomes 10. The loop takes the current
        // byte shifted left by 2 and steps on. The next byte's top 2 bits are then added, and the
        // mask keeps the low 4 bits.
        while (bitPosition > 8) {
            bitPosition -= 8;
            value |= (data[bytePosition] & 0xFF) << bitPosition;
            bytePosition += shouldSkipByte(bytePosition + 1) ? 2 : 1;
        }
        value |= (data[bytePosition] & 0xFF) >> (8 - bitPosition);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        // A read that ends exactly at a byte boundary steps to the next byte, so bitPosition stays
        // within 0 to 7.
        if (bitPosition == 8) {
            bitPosition = 0;
            bytePosition += shouldSkipByte(bytePosition + 1) ? 2 : 1;
        }
        assertValidOffset();
        return value;
    }

    /** ue(v): k leading zero bits, a one, then k bits; 1 gives 0, 010 gives 1, 011 gives 2. */
    public int readUnsignedExpGolombCodedInt() {
        return readExpGolombCodeNum();
    }

    /** se(v): code numbers 1, 2, 3, 4 give 1, -1, 2, -2. */
    public int readSignedExpGolombCodedInt() {
        int codeNum = readExpGolombCodeNum();
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    private int readExpGolombCodeNum() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // For bits 00111 there are two zeros and a one, then readBits(2) gives 3, so the result is
        // (4 - 1) + 3 = 6.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    private boolean shouldSkipByte(int offset) {
        // Requiring offset >= 2 keeps offset - 2 inside the array, and bytes at or past byteLimit
        // are never skipped.
        return 2 <= offset && offset < byteLimit && data[offset] == 3 && data[offset - 2] == 0
                && data[offset - 1] == 0;
    }
}
