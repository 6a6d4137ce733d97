/*
 * Fills a ByteReader with a fixed seven-byte header whose last three bytes hold the frame size in
 * big-endian order.
 */
package app.core;

public final class WavHeaderWriter {

    public static final int[] TABLE = {
            0x7D2, 0x7D0, 0x780, 0x641, 0x640, 0x3E9, 0x3E8, 0x3C0,
            0x320, 0x320, 0x1E0, 0x190, 0x190, 0x800
    };

    public static void writeHeader(int frameSize, ByteReader buffer) {
        buffer.reset(7);
        buffer.data[0] = (byte) -84;
        buffer.data[1] = 64;
        buffer.data[2] = -1;
        buffer.data[3] = -1;
        // Only the low 24 bits of frameSize are kept; for example, 0x012345 gives the bytes 0x01,
        // 0x23, 0x45.
        buffer.data[4] = (byte) (frameSize >> 16 & 255);
        buffer.data[5] = (byte) (frameSize >> 8 & 255);
        buffer.data[6] = (byte) (frameSize & 255);
    }
}
