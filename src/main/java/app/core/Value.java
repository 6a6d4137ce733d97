/*
 * One method turns plaintext plus associated data into ciphertext and may fail with a
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data: the ciphertext also binds the associated data.
 */
public interface Value {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
