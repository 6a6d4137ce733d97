/*
 * Encrypts with AES in GCM mode under a fresh random IV for each call, writing IV, ciphertext and
 * tag into one output array. Each thread gets its own Cipher from the ThreadLocal, since a Cipher
 * holds per-operation state. The key spec and SecureRandom are shared by all calls.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM as a {@link Value}: the ciphertext is a random 12-byte IV, the encrypted plaintext and a
 * 16-byte tag.
 */
public final class AesGcmAead implements Value {
    private static final int IV_SIZE_IN_BYTES = 12;
    private static final int TAG_SIZE_IN_BYTES = 16;
    private static final ThreadLocal<Cipher> CIPHER = new CipherThreadLocal();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SecretKeySpec keySpec;

    public AesGcmAead(byte[] key) throws GeneralSecurityException {
        KeyValidation.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Rejects plaintexts whose output size, plaintext plus 28 bytes, would overflow an int
        // array length.
        if (plaintext.length > Integer.MAX_VALUE - IV_SIZE_IN_BYTES - TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("plaintext too long");
        }
        // Layout: bytes 0 to 11 are the IV, then plaintext.length + 16 bytes of ciphertext and
        // tag; for example, a 5-byte plaintext gives 33 bytes.
        byte[] ciphertext = new byte[IV_SIZE_IN_BYTES + plaintext.length + TAG_SIZE_IN_BYTES];
        byte[] iv = new byte[IV_SIZE_IN_BYTES];
        RANDOM.nextBytes(iv);
        System.arraycopy(iv, 0, ciphertext, 0, IV_SIZE_IN_BYTES);
        Cipher cipher = CIPHER.get();
        // GCMParameterSpec takes the tag length in bits: 8 * 16 = 128.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(8 * TAG_SIZE_IN_BYTES, iv));
        // Null or empty associated data adds no AAD.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        int written = cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE_IN_BYTES);
        // GCM writes plaintext.length plus the 16-byte tag at offset 12; any other count is
        // reported as a short tag.
        if (written != plaintext.length + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException(String.format(
                    "encryption failed; GCM tag must be %s bytes, but got only %s bytes",
                    TAG_SIZE_IN_BYTES, written - plaintext.length));
        }
        return ciphertext;
    }
}
