/*
 * Computes the hash in one pass: full 4-byte blocks go through HashMixer.mixInt, then the 1 to 3
 * leftover bytes are mixed in, then the byte length and the final avalanche.
 */
package app.core;

import java.nio.charset.StandardCharsets;

/**
 * String hashing for text fingerprints: the 32-bit MurmurHash3 (x86) of a string's UTF-8 bytes,
 * seed 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int stringHash(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int length = data.length;
        // The length rounded down to a multiple of 4; for 7 bytes, the loop covers 4 of them and 3
        // are left for the tail.
        int blocksEnd = length & ~3;
        int hash = 0;
        for (int i = 0; i < blocksEnd; i += 4) {
            // The block is read little-endian. The top byte needs no mask, because shifting it by
            // 24 drops the sign-extended bits.
            int block = (data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8 | (data[i + 2] & 0xFF) << 16 | data[i + 3] << 24;
            hash = HashMixer.mixInt(hash, block);
        }
        int tail = 0;
        switch (length & 3) {
            case 3:
                tail = (data[blocksEnd + 2] & 0xFF) << 16;
                // fall through
            case 2:
                tail |= (data[blocksEnd + 1] & 0xFF) << 8;
                // fall through
            case 1:
                tail |= data[blocksEnd] & 0xFF;
                tail *= 0xCC9E2D51;
                tail = Integer.rotateLeft(tail, 15) * 0x1B873593;
                hash ^= tail;
                break;
            default:
                break;
        }
        hash ^= length;
        hash ^= hash >>> 16;
        hash *= 0x85EBCA6B;
        hash ^= hash >>> 13;
        hash *= 0xC2B2AE35;
        return hash ^ (hash >>> 16);
    }
}
