package app.core;

import java.security.GeneralSecurityException;

/**
 * Transforms an array of bytes into a new array of bytes.
 */
public interface ByteCipher {

  /**
   * Transforms an array of bytes into a new array of bytes.
   */
  byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
