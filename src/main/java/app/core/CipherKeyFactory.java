/*
 * CipherKeyBase subclass. It passes the encoded bytes to the base constructor, which may throw,
 * and builds each key as a CipherKeyImpl.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CipherKeyFactory extends CipherKeyBase {
    public CipherKeyFactory(byte[] encoded) throws GeneralSecurityException {
        super(encoded);
    }

    @Override
    public final CipherKey createKey(byte[] key, int i) throws InvalidKeyException {
        return new CipherKeyImpl(key, i);
    }
}
