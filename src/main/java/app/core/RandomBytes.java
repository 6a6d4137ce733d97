package app.core;

import java.security.SecureRandom;

/**
 * Random byte arrays drawn from a per-thread SecureRandom.
 */
public final class RandomBytes {
  public static final ThreadLocal<SecureRandom> secureRandom = new SecureRandomHolder();

  /** Returns a new array containing the specified number of bytes chosen uniformly at random. */
  public static byte[] randomBytes(int size) {
    // A negative size throws NegativeArraySizeException; zero returns an empty array.
    byte[] bytes = new byte[size];
    secureRandom.get().nextBytes(bytes);
    return bytes;
  }
}
