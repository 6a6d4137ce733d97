/*
 * Holds constant lookup tables for MPEG audio frame headers and two stateless helpers.
 */
package app.core;

/**
 * Tables of the MPEG audio frame header: mime types by layer, sample rates, bitrates in bits per
 * second by version and layer (indexed from bitrate index 1), and samples per frame.
 */
public final class Mp3Tables {
    /** Layer I, II and III. */
    public static final String[] LAYER_NAMES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /** MPEG-1 rates; MPEG-2 halves and MPEG-2.5 quarters them. */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries for bitrate indices 1 to 14, so index i reads element i -
     * 1.
     */
    public static final int[] BITRATES_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000,
            256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000, 384000};
    /**
     * For example, bitrate index 9 in an MPEG-1 layer III header reads BITRATES_V1_L3[8], which is
     * 128000.
     */
    public static final int[] BITRATES_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_V2_L2_L3 = {8000, 16000, 24000, 32000, 40000, 48000, 56000,
            64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private Mp3Tables() {
    }

    /** Whether the header starts with the 11-bit frame sync. */
    public static boolean isValidHeader(int header) {
        // The mask keeps the top 11 bits and all of them must be set. So 0xFFFB9064 passes and
        // 0xFFC00000 fails.
        return (header & 0xFFE00000) == 0xFFE00000;
    }

    /**
     * Samples in a frame of the version id (3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5) and layer code (3 layer
     * I, 2 layer II, 1 layer III).
     */
    public static int samplesPerFrame(int version, int layer) {
        switch (layer) {
            case 3:
                return 384;
            case 2:
                return 1152;
            // Layer III has 1152 samples for MPEG-1 and 576 for any other version id, so
            // samplesPerFrame(2, 1) is 576.
            default:
                return version == 3 ? 1152 : 576;
        }
    }
}
