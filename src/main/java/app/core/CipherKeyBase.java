/*
 * The constructor builds both ciphers from the same key through createKey, with counter 1 first
 * and then 0. Because createKey runs during construction, a subclass's own fields are not yet set
 * when it is called.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * ChaCha20-Poly1305 on one key: the cipher started at block 1 encrypts, the one started at
 * block 0 gives the Poly1305 key. Subclasses pick the ChaCha20 variant.
 */
public abstract class CipherKeyBase {
    public final CipherKey cipher;
    public final CipherKey macKeyCipher;

    public CipherKeyBase(byte[] key) throws GeneralSecurityException {
        this.cipher = createKey(key, 1);
        this.macKeyCipher = createKey(key, 0);
    }

    public abstract CipherKey createKey(byte[] key, int initialCounter) throws InvalidKeyException;
}
