package app.core;

public final class CodecString {
    /**
     * Returns null for any profile other than 4, 5, 7, 8 or 9.
     */
    public static CodecString fromBitstream(final ByteReader bitstream) {
        bitstream.skipBytes(2);
        final int firstByte = bitstream.readUnsignedByte();
        // After 2 skipped bytes, profile is the top 7 bits of the first byte. Level is its low bit
        // followed by the top 5 bits of the next byte. For example, bytes 0x10, 0x30 give profile
        // 8, level 6, "hev1.08.06".
        final int profile = firstByte >> 1;
        final int secondByte = bitstream.readUnsignedByte();
        final int level = (firstByte & 1) << 5 | secondByte >> 3;
        String prefix;
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                prefix = "hev1";
            } else {
                if (profile != 9) {
                    return null;
                }

                prefix = "avc3";
            }
        } else {
            prefix = "dvhe";
        }

        String separator;
        // Pads the level to two digits.
        if (level < 10) {
            separator = ".0";
        } else {
            separator = ".";
        }

        String codecs = prefix + ".0" + profile + separator + level;
        return new CodecString(codecs);
    }

    public final String codecs;

    public CodecString(final String codecs) {
        this.codecs = codecs;
    }
}
