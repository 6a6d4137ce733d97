package app.core;

/**
 * <p>Implements {@link SampleSource} over a {@link BitReader}. Samples are read as
 * bytes for a bit depth of 8, as shorts for 16, and as 4-bit nibbles otherwise.</p>
 */
public final class BitStreamReader implements SampleSource {
    public final BitReader source;
    public final int bitDepth;
    // Header value read right after the bit depth.
    public final int flags;

    // For nibble samples each byte yields two samples: first the high 4 bits,
    // then the low 4 bits.
    public int lastByte;
    public int nibbleIndex;

    public BitStreamReader(DecoderInput input) {
        this.source = input.bitSource;
        // The first 12 bits are skipped unread; the bit depth and flags follow, so this order must
        // match the stream layout.
        source.skipBits(12);
        bitDepth = source.readUnsignedByte() & 0xff;
        flags = source.readUnsignedByte();
    }

    @Override
    public final int readSample() {
        if (bitDepth == 8) {
            return source.readByte();
        } else if (bitDepth == 16) {
            return source.readShort();
        } else {
            // Even counts read a fresh byte and return its high nibble; odd counts reuse that
            // byte's low nibble, e.g. 0xA7 gives 10 then 7.
            if (nibbleIndex++ % 2 == 0) {
                // Masking below keeps both nibbles in 0..15 even when the byte is negative.
                lastByte = source.readByte();
                return (lastByte & 0xf0) >> 4;
            } else {
                return lastByte & 0xf;
            }
        }
    }

    @Override
    public final boolean isExhausted() {
        // This source never reports exhaustion, so callers must bound reads themselves.
        return false;
    }

    @Override
    public final int getFlags() {
        return flags;
    }
}
