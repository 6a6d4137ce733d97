/*
 * ThreadLocal that lazily gives each thread its own SecureRandom.
 */
package app.core;

import java.security.SecureRandom;

public final class SecureRandomHolder extends ThreadLocal {
   public SecureRandomHolder() {
   }

   @Override
   public final Object initialValue() {
      SecureRandom secureRandom = new SecureRandom();
      // Drawing one value makes the generator seed itself as soon as the instance is created.
      secureRandom.nextLong();
      return secureRandom;
   }
}
