/*
 * Gives each thread its own AES counter-mode cipher with no padding, created on that thread's
 * first get.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesCtrCipherThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        try {
            return CryptoEngines.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
