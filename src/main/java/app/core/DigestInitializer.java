/*
 * Creates the shared MD5 MessageDigest, then counts down the shared latch. The count-down happens
 * whether the lookup succeeds, finds no MD5, or throws anything else, so waiters are never left
 * blocked.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

public final class DigestInitializer implements Runnable {
 public DigestInitializer() {
 }

 @Override
 public final void run() {
  try {
   DigestHolder.digest = MessageDigest.getInstance("MD5");
  } catch (NoSuchAlgorithmException e) {
   // The digest is left unassigned here, so code released by the latch must allow for no digest.
   CountDownLatch latch = DigestHolder.latch;
   latch.countDown();
   return;
  } catch (Throwable th) {
   DigestHolder.latch.countDown();
   throw th;
  }
  DigestHolder.latch.countDown();
 }
}
