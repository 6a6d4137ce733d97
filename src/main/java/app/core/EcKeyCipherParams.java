/*
 * Marker17 type whose constructor takes an EC private key, bytes, a name, a value and a cipher
 * spec.
 */
package app.core;

import java.security.interfaces.ECPrivateKey;

public final class EcKeyCipherParams implements Marker17 {
   public EcKeyCipherParams(ECPrivateKey privateKey, byte[] bytes, String name, int value, CipherSpec spec) {
   }
}
