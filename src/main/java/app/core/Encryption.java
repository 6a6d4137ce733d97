/*
 * Has one method; failures surface as the checked GeneralSecurityException, which callers must
 * handle or declare.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * A cipher that encrypts a plaintext into a ciphertext.
 */
public interface Encryption {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
