/*
 * Hashes a string into a few bytes: the input is split on single spaces, and each token's
 * HashUtils.stringHash value is folded into a seed whose bytes per token depend on the token
 * count. The seed then goes through the digest from getMd5Digest, used under the shared lock.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class StringHasher extends Md5Hasher {
    public MessageDigest digest;

    // Builds a seed from the space-separated tokens and returns at most the first 4 digest bytes.
    @Override
    public byte[] hash(String input) {
        // Empty input still yields one empty token, so the first branch applies; adjacent spaces
        // produce empty tokens that are hashed too.
        String[] tokens = input.split(" ");
        int size = tokens.length;
        int idx;
        byte[] seed;
        String token;
        int hash13;
        // A single token keeps all 32 bits of its hash as 4 little-endian bytes.
        if (size == 1) {
            seed = ByteBuffer
                    .allocate(4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(HashUtils.stringHash(tokens[0]))
                    .array();
        } else if (size < 5) {
            // Two to four tokens give 2 bytes each: the high 16 bits XORed with the low 16, low
            // byte first, so 3 tokens make a 6-byte seed.
            seed = new byte[size * 2];
            for (idx = 0; idx < tokens.length; idx++) {
                token = tokens[idx];
                hash13 = HashUtils.stringHash(token);
                byte[] suffix = new byte[]{((byte) (((hash13 >> 16) ^ ((char) hash13)))),
                        ((byte) ((((hash13 >> 16) ^ ((char) hash13)) >> 8)))};
                byte[] segment = suffix;
                int ordinal = idx + idx;
                seed[ordinal] = segment[0];
                seed[ordinal + 1] = segment[1];
            }
        } else {
            // Five or more tokens give one byte each, the XOR of all four bytes of that token's
            // hash.
            seed = new byte[size];
            for (idx = 0; idx < tokens.length; idx++) {
                token = tokens[idx];
                hash13 = HashUtils.stringHash(token);
                seed[idx] = ((byte) ((hash13 & 255) ^ ((hash13 >> 8) & 255 ^ ((hash13 >> 16) & 255 ^ (hash13 >> 24)))));
            }
        }
        digest = getMd5Digest();
        // Reset, update and digest run under theLock so callers sharing the digest do not
        // interleave.
        synchronized (theLock) {
            byte[] result;
            MessageDigest messageDigest = digest;
            if (messageDigest != null) {
                messageDigest.reset();
                digest.update(seed);
                byte[] digestBytes = digest.digest();
                int desiredLength = digestBytes.length;
                // A 16-byte digest gives its first 4 bytes, while a shorter digest is copied
                // whole.
                result = new byte[desiredLength <= 4 ? desiredLength : 4];
                System.arraycopy(digestBytes, 0, result, 0, result.length);
            } else {
                // Without a digest the result is an empty array.
                result = new byte[0];
            }
            return result;
        }
    }
}
