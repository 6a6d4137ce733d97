/*
 * Cursor over a byte array that decodes big-endian integers, fixed-length strings and UTF-8 coded
 * numbers, each advancing position by the bytes consumed. The array, position and limit are shared
 * state for every method; reset and ensureCapacity rebind the array and rewind to 0. setPosition
 * and skipBytes keep position within 0..limit, while the read methods do not consult limit at all;
 * only the array length bounds them, as an ArrayIndexOutOfBoundsException.
 */
package app.core;

public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() { data = new byte[0]; }


    public ByteReader(int limit) {
        this(new byte[limit]);
        this.limit = limit;
    }


    /**
     * Stores the given array itself, without copying, and makes all of it readable.
     */
    public ByteReader(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    /**
     * Rebinds to the array and limit and rewinds position to 0; the limit is not checked against
     * the array length here.
     */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    /** Like ensureCapacity: position 0 and limit bytes readable, in a fresh array when too small. */
    public void reset(int limit) {
        reset(capacity() < limit ? new byte[limit] : data, limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * Limit may be anything from 0 to the array length; position is not moved, so bytesLeft turns
     * negative if position already lay past the new limit.
     */
    public void setLimit(int limit) {
        ParcelReader.checkArgument(limit >= 0 && limit <= data.length);
        this.limit = limit;
    }


    /**
     * A null array, which reset(byte[], int) allows, counts as capacity 0.
     */
    public int capacity() {
        return data == null ? 0 : data.length;
    }

    /**
     * Same effect as reset(int): position goes back to 0 and, when a new array is made, the old
     * bytes are not carried over.
     */
    public void ensureCapacity(int wantedLimit) {
        reset(capacity() < wantedLimit ? new byte[wantedLimit] : data, wantedLimit);
    }

    public void setPosition(int position) {
        ParcelReader.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    /**
     * Negative counts move backward; either way the result must stay within 0..limit, as
     * setPosition checks.
     */
    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    /**
     * Copies length bytes into buffer at offset; System.arraycopy throws if either range leaves
     * its array.
     */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /**
     * Four bytes big-endian, signed: 00 00 01 02 gives 258 and 80 00 00 00 gives
     * Integer.MIN_VALUE.
     */
    public int readInt() {
        byte[] bArr = data;
        int position = this.position;
        int i = (bArr[position] & 255) << 24;
        int position2 = position + 1;
        this.position = position2;
        int i2 = i | ((bArr[position2] & 255) << 16);
        position = position2 + 1;
        this.position = position;
        int i3 = i2;
        i = position + 1;
        this.position = i;
        i3 |= (bArr[position] & 255) << 8;
        position = i + 1;
        this.position = position;
        return i3 | (bArr[i] & 255);
    }

    /**
     * One byte masked to 0..255, so FF gives 255 instead of -1.
     */
    public int readUnsignedByte() {
        byte[] bArr = data;
        int i = position;
        position = i + 1;
        this.position = position;
        return bArr[i] & 255;
    }

    /**
     * Two bytes big-endian in 0..65535: 01 00 gives 256.
     */
    public int readUnsignedShort() {
        byte[] bArr = this.data;
        int i = this.position;
        this.position = i + 1;
        int i2 = (bArr[i] & 255) << 8;
        i = this.position;
        this.position = i + 1;
        return i2 | (bArr[i] & 255);
    }


    /**
     * Four bytes big-endian widened to long, so FF FF FF FF gives 4294967295 rather than -1.
     */
    public long readUnsignedInt() {
        byte[] bArr = this.data;
        int i = this.position;
        this.position = i + 1;
        long rValue = (long) (bArr[i] & 255);
        i = this.position;
        this.position = i + 1;
        rValue <<= 24;

        rValue |= ((long) (bArr[i] & 255) << 16);
        i = this.position;
        this.position = i + 1;
        rValue |= (long) (bArr[i] & 255) << 8;
        i = this.position;
        this.position = i + 1;
        rValue |= (long) (bArr[i] & 255);
        return rValue;
    }


    /** Consumes four bytes as an unsigned big-endian int; a value above Integer.MAX_VALUE throws. */
    public int readUnsignedIntAsInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    /** Consumes four bytes of seven bits each, as ID3 sizes are stored: 00 00 02 01 gives 257. */
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /** Consumes three bytes into an int, unsigned and big-endian: FF FF FF gives 16777215. */
    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /**
     * Eight bytes via readLong; a negative value throws, but position has already moved past all
     * eight bytes.
     */
    public long readNonNegativeLong() {
        long readLong = readLong();
        if (readLong >= 0) {
            return readLong;
        }
        StringBuilder stringBuilder = new StringBuilder(38);
        stringBuilder.append("Top bit not zero: ");
        stringBuilder.append(readLong);
        throw new IllegalStateException(stringBuilder.toString());
    }


    /**
     * Four bytes via readInt; a negative value throws after the bytes have been consumed.
     */
    public int readNonNegativeInt() {
        int readInt = readInt();
        if (readInt >= 0) {
            return readInt;
        }
        throw new IllegalStateException(LogStrings.buildString(29, "Top bit not zero: ", readInt));
    }

    /**
     * Eight bytes big-endian: 00 00 00 00 00 00 01 00 gives 256.
     */
    public long readLong() {
        byte[] bArr = this.data;
        int i = this.position;
        this.position = i + 1;
        long j = ((long) (bArr[i] & 255)) << 8;
        int i2 = this.position;
        this.position = i2 + 1;
        long j2 = j | ((long) (bArr[i2] & 255));
        i = this.position;
        this.position = i + 1;
        j2 = (j2 << 8) | ((long) (bArr[i] & 255));
        i2 = this.position;
        this.position = i2 + 1;
        j2 = (j2 << 8) | ((long) (bArr[i2] & 255));
        i = this.position;
        this.position = i + 1;
        j2 = (j2 << 8) | ((long) (bArr[i] & 255));
        i2 = this.position;
        this.position = i2 + 1;
        j2 = (j2 << 8) | ((long) (bArr[i2] & 255));
        i = this.position;
        this.position = i + 1;
        j2 = (j2 << 8) | ((long) (bArr[i] & 255));
        i2 = this.position;
        this.position = i2 + 1;
        long j3 = (j2 << 8) | ((long) (bArr[i2] & 255));
        return j3;
    }

    /**
     * Reads length bytes with the platform default charset and always advances by the full length;
     * a zero byte in the last place is dropped when that place lies below limit, so 61 62 00 with
     * length 3 gives "ab".
     */
    public String readString(int length) {
        if (length == 0) {
            return "";
        }
        int end = position + length - 1;
        String str = new String(data, position, (end >= limit || data[end] != (byte) 0) ? length : length - 1);
        position += length;
        return str;
    }

    /**
     * Reads a number coded as a UTF-8 sequence (up to 7 bytes), as FLAC frame headers hold sample
     * and frame numbers.
     */
    public long readEncodedValue() {
        int length = 0;
        // The byte is sign-extended, so high bits are set for bytes from 0x80 up; the masking
        // below clears them for multi-byte starts.
        long value = data[position];
        // Finds the highest zero bit: bit 7 clear means a one-byte value, bit 6 clear marks a
        // continuation byte (length stays 0), and a zero at bit j below 6 means 7 - j bytes. A
        // byte of FF has no zero bit and also leaves length 0.
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    // Keeps only the payload bits below the zero: C3 gives j = 5, mask 1F, value
                    // 3, length 2.
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            // Each continuation adds six bits: after C3, byte A9 gives (3 << 6) | 29 hex = 233.
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }
}
