package app.core;

/**
 * Reads the fields of a FLAC frame header.
 */
public final class FrameHeaderParser {
    private FrameHeaderParser() {
    }

    /**
     * The frame's block size in samples for its 4-bit block size key; keys 6 and 7 read the size
     * (minus one) from the data, as 8 or 16 bits. -1 for a reserved key.
     */
    public static int readBlockSize(ByteReader data, int blockSizeKey) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }
}
