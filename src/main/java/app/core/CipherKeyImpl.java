/*
 * Adds nothing to CipherKey, whose constructor does the 32-byte length check and the key copy.
 */
package app.core;

import java.security.InvalidKeyException;

/**
 * The ChaCha20 cipher that CipherKeyFactory builds its AEAD from.
 */
public final class CipherKeyImpl extends CipherKey {
    public CipherKeyImpl(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }
}
