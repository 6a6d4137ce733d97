/*
 * Static checks that throw with a descriptive message when a key's version or AES key length is
 * out of range.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Checks of key messages: their version and the size of their AES key material.
 */
public final class KeyValidation {
    private KeyValidation() {
    }

    /** Fails unless {@code candidate} is in [0, {@code maxExpected}]. */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        if (candidate < 0 || candidate > maxExpected) {
            // For example, validateVersion(1, 0) fails, while any version from 0 up to maxExpected
            // passes.
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported",
                    candidate, maxExpected));
        }
    }

    /** Fails unless the key is 16 or 32 bytes long (AES-128 or AES-256). */
    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message reports bits: a 24-byte key fails and is reported as 192.
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    sizeInBytes * 8));
        }
    }
}
