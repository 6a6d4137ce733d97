package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * A {@link ThreadLocal} that initializes a distinct instance of {@link Cipher} per thread.
 */
public final class CipherThreadLocal extends ThreadLocal<Cipher> {
  /**
   * Each thread gets its own Cipher because Cipher instances are not thread-safe.
   */
  @Override
  public final Cipher initialValue() {
    try {
      return (Cipher) CryptoEngines.CIPHER.getInstance("AES/GCM/NoPadding");
    } catch (GeneralSecurityException gse) {
      // An unavailable transformation surfaces as an unchecked exception on the first get() in
      // that thread.
      throw new IllegalStateException(gse);
    }
  }
}
