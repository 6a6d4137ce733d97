package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

/** An abstract hashing algorithm class that contains an MD5 hash method. */
@ParametersAreNonnullByDefault
public abstract class Md5Hasher {

  /**
   * Static, so it is shared by all subclasses, while the lock below belongs to each instance.
   */
  public static MessageDigest md5Digest;

  public final Object theLock = new Object();

  /**
   * Returns the MD5 message digest, creating it on first use.
   *
   * <p>Creation is attempted twice; the result is null if MD5 is unavailable.
   */
  public final MessageDigest getMd5Digest() {
    synchronized (theLock) {
      if (md5Digest != null) {
        return md5Digest;
      } else {
        final int numberOfRetries = 2;
        // Does not stop after a success, so the second try replaces the digest created by the
        // first.
        for (int numberOfTries = 0;
            numberOfTries < numberOfRetries;
            ++numberOfTries) {
          try {
            md5Digest = MessageDigest.getInstance("MD5");
          } catch (NoSuchAlgorithmException nsae) {
            // Left null when unavailable; callers see the null result.
          }
        }
        return md5Digest;
      }
    }
  }

  /** Abstract hashing function. */
  public abstract byte[] hash(String key);
}
