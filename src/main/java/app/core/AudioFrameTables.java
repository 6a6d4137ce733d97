/*
 * Static lookup tables and a frame-size calculation that picks a sample-rate row by index and a
 * table column by half the code.
 */
package app.core;

public final class AudioFrameTables {
    public static final int[] BITRATES_LAYER3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    public static final int[] SAMPLE_RATES_MPEG1 = {48000, 44100, 32000};
    public static final int[] SAMPLE_RATES_MPEG2 = {24000, 22050, 16000};
    public static final int[] VERSION_IDS = {1, 2, 3, 6};

    public static int getFrameSize(int i, int i2) {
        int i3 = i2 / 2;
        // Returns -1 for a rate index outside 0..2 or a negative code; codes of 38 and above also
        // give -1, because i3 then reaches 19.
        if (i < 0 || i >= 3 || i2 < 0) {
            return -1;
        }
        int[] iArr = FRAME_SIZES;
        if (i3 >= 19) {
            return -1;
        }
        int i4 = SAMPLE_RATES_MPEG1[i];
        if (i4 == 44100) {
            // Only the 44100 row uses FRAME_SIZES and adds the code's low bit, e.g.
            // getFrameSize(1, 5): i3 = 2, so (104 + 1) * 2 = 210.
            return (iArr[i3] + (i2 & 1)) * 2;
        }
        int i5 = BITRATES_LAYER3[i3];
        // The other rows scale the bitrate entry instead: getFrameSize(0, 3) gives 40 * 4 = 160,
        // and getFrameSize(2, 3) gives 40 * 6 = 240.
        return i4 == 32000 ? i5 * 6 : i5 * 4;
    }
}
