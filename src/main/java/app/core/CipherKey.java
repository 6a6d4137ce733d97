/*
 * Checks and copies the key at construction. Anything but 32 bytes is rejected with
 * InvalidKeyException, and the stored copy is unaffected by later writes to the caller's array.
 */
package app.core;

import java.security.InvalidKeyException;

/**
 * A ChaCha20 stream cipher: its 32-byte key and the block counter its keystream starts from.
 */
public abstract class CipherKey {
    public static final int KEY_SIZE_IN_BYTES = 32;

    public final byte[] key;
    public final int initialCounter;

    public CipherKey(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != KEY_SIZE_IN_BYTES) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
        this.initialCounter = initialCounter;
    }
}
