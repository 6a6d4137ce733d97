/*
 * Parses a FLAC frame header at a ByteReader's position, checks it against the stream's metadata
 * and gives the number of the frame's first sample. readSampleNumber first reads a fixed 32 bits
 * and checks each field against StreamMetadata. It then reads the variable-length coded number,
 * followed by the optional block size and sample rate bytes through readBlockSize and
 * checkSampleRate. Last, it compares the header's CRC-8 with one computed over every byte it read.
 * Any mismatch gives -1, and the reader's position is left wherever reading stopped.
 */
package app.core;

/**
 * Reads the fields of a FLAC frame header.
 */
public final class FrameHeaderParser {
    /** The shortest frame header: sync code, four fields, a one-byte number and the CRC. */
    public static final int MIN_FRAME_HEADER_SIZE = 6;
    /** The longest frame header: with a seven-byte number, block size and sample rate. */
    public static final int MAX_FRAME_HEADER_SIZE = 16;

    private FrameHeaderParser() {
    }

    /**
     * The frame's block size in samples for its 4-bit block size key; keys 6 and 7 read the size
     * (minus one) from the data, as 8 or 16 bits. -1 for a reserved key.
     */
    public static int readBlockSize(ByteReader data, int blockSizeKey) {
        // Examples: key 1 gives 192, key 3 gives 576 << 1 = 1152, key 10 gives 256 << 2 = 1024,
        // and key 6 with a stored byte of 15 gives 16. Key 0 falls through to -1.
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                // Only keys 6 and 7 consume bytes from data, and after them the reader sits past
                // the size field.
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

    /**
     * Reads the frame header at data's position and gives the number of the frame's first
     * sample, or -1 when no header that fits the stream info and frameStartMarker (its first two
     * bytes) is there. The header's CRC-8 is checked.
     */
    public static long readSampleNumber(ByteReader data, StreamMetadata metadata, int frameStartMarker) {
        // Kept so the CRC can be computed from the first header byte.
        int frameStartPosition = data.position;
        // Four bytes, from high bits to low: the two marker bytes, then the block size key, the
        // sample rate key, the channel assignment key, the bits-per-sample key and a reserved bit.
        long headerBytes = data.readUnsignedInt();
        // The marker must match exactly, including its low bit, which then says whether block
        // sizes vary.
        if ((headerBytes >>> 16) != frameStartMarker) {
            return -1;
        }
        // With a variable block size the coded number is a sample number; otherwise it counts
        // frames.
        boolean isBlockSizeVariable = (frameStartMarker & 1) == 1;
        int blockSizeKey = (int) (headerBytes >> 12 & 0xF);
        int sampleRateKey = (int) (headerBytes >> 8 & 0xF);
        int channelAssignmentKey = (int) (headerBytes >> 4 & 0xF);
        int bitsPerSampleKey = (int) (headerBytes >> 1 & 0x7);
        boolean reservedBit = (headerBytes & 1) == 1;
        // The header is rejected for a set reserved bit, for a channel key that disagrees with the
        // stream's channel count, or for a bits-per-sample key other than 0 or the stream's own
        // key. Key 0 means the sample size comes from the stream info.
        if (reservedBit || !checkChannelAssignment(channelAssignmentKey, metadata.channels)
                || (bitsPerSampleKey != 0 && bitsPerSampleKey != bitsPerSampleKey(metadata.bitsPerSample))) {
            return -1;
        }
        long number;
        try {
            // A malformed coded number shows up as NumberFormatException and rejects the header.
            number = data.readEncodedValue();
        } catch (NumberFormatException e) {
            return -1;
        }
        // The block size is read before the sample rate, because either may consume trailing bytes
        // and the next read starts where the previous one ended.
        int blockSize = readBlockSize(data, blockSizeKey);
        // A frame longer than the stream's largest block is rejected, since it cannot belong to
        // this stream.
        if (blockSize == -1 || blockSize > metadata.maxBlockSizeSamples
                || !checkSampleRate(data, sampleRateKey, metadata.sampleRate)) {
            return -1;
        }
        int crc = data.readUnsignedByte();
        // After the CRC byte is read, position minus one is the CRC's own offset, so the check
        // covers every header byte before it.
        if (crc != crc8(data.data, frameStartPosition, data.position - 1)) {
            return -1;
        }
        // Example: with a fixed block size of 4096, frame number 3 starts at sample 12288.
        return isBlockSizeVariable ? number : number * metadata.maxBlockSizeSamples;
    }

    /** Keys up to 7 give the channel count minus one; 8 to 10 are the stereo decorrelations. */
    private static boolean checkChannelAssignment(int key, int channels) {
        // Example: a stereo stream accepts key 1 or keys 8 to 10. Keys 11 to 15 are always
        // rejected.
        if (key <= 7) {
            return key == channels - 1;
        }
        return key <= 10 && channels == 2;
    }

    /** Key 0 takes the rate from the stream info, 12 to 14 read it from the header. */
    private static boolean checkSampleRate(ByteReader data, int key, int sampleRate) {
        // Key 0 consumes nothing, and keys 12 to 14 consume one or two bytes, so the reader
        // advances only for them.
        if (key == 0) {
            return true;
        } else if (key <= 11) {
            // A stream rate that sampleRateKey does not list gives -1, so keys 1 to 11 never match
            // it.
            return key == sampleRateKey(sampleRate);
        } else if (key == 12) {
            // The byte is in kHz, so 44 gives 44000 and 44100 cannot be coded this way.
            return data.readUnsignedByte() * 1000 == sampleRate;
        } else if (key <= 14) {
            int value = data.readUnsignedShort();
            // Key 13 stores the rate in Hz. Key 14 stores it in tens of Hz, so 4410 stands for
            // 44100. Key 15 falls through to false.
            return (key == 14 ? value * 10 : value) == sampleRate;
        }
        return false;
    }

    /**
     * Maps a rate to its 4-bit header key, and a rate with no key gives -1.
     */
    private static int sampleRateKey(int sampleRate) {
        switch (sampleRate) {
            case 88200: return 1;
            case 176400: return 2;
            case 192000: return 3;
            case 8000: return 4;
            case 16000: return 5;
            case 22050: return 6;
            case 24000: return 7;
            case 32000: return 8;
            case 44100: return 9;
            case 48000: return 10;
            case 96000: return 11;
            default: return -1;
        }
    }

    /**
     * Maps bits per sample to its 3-bit header key. Any other depth gives -1, which never equals a
     * header key.
     */
    private static int bitsPerSampleKey(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8: return 1;
            case 12: return 2;
            case 16: return 4;
            case 20: return 5;
            case 24: return 6;
            default: return -1;
        }
    }

    /** CRC-8 with the polynomial x^8 + x^2 + x + 1 over data[start, end). */
    private static int crc8(byte[] data, int start, int end) {
        // Starts at zero and works most significant bit first. Example: the single byte 0x01 gives
        // 0x07.
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
