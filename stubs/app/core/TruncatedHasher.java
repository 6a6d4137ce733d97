// Stand-in for the ads SDK's truncated MD5 hash function of its text fingerprints.
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hashes a string to the leading bits of its MD5 digest (at most 64 bits). */
public final class TruncatedHasher extends Md5Hasher {
    public final int bits;

    public TruncatedHasher(int bits) {
        this.bits = bits;
    }

    /** The first bits of the MD5 digest of the UTF-8 bytes; the unused low bits of the last byte are zero. */
    @Override
    public byte[] hash(String key) {
        synchronized (theLock) {
            MessageDigest digest = getMd5Digest();
            if (digest == null) {
                return new byte[0];
            }
            digest.reset();
            byte[] full = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            int length = Math.min((bits + 7) / 8, full.length);
            byte[] out = new byte[length];
            System.arraycopy(full, 0, out, 0, length);
            int spare = length * 8 - bits;
            if (length > 0 && spare > 0) {
                out[length - 1] &= (byte) (0xFF << spare);
            }
            return out;
        }
    }
}
