/*
 * Builds, when the class loads, a lookup table for bytewise CRC-32 over the non-reflected
 * polynomial.
 */
package app.core;

/**
 * CRC tables for checking stream data.
 */
public final class CrcUtil {
    /** The CRC-32 (polynomial 0x04C11DB7, most significant bit first) of every byte value. */
    public static final int[] CRC32_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                // Example: for i = 1, seven plain shifts move the bit up to bit 31, and the eighth
                // step shifts it out and XORs, leaving 0x04C11DB7 as entry 1.
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            CRC32_TABLE[i] = crc;
        }
    }

    private CrcUtil() {
    }
}
