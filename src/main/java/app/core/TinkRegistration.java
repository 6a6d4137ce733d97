/*
 * Registers the AES-SIV primitive wrapper once, when the class loads. It also registers the
 * AES-SIV key manager, but only when PrimitiveFlags.isEnabled() returns false.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class TinkRegistration {
    public static final String aesSivKeyTypeUrl;

    static {
        new AesSivKeyHandler();
        aesSivKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
        KeyConfig.defaultConfig();
        KeyConfig.defaultConfig();
        try {
            PrimitiveRegistry2.register(new AesSivPrimitiveWrapper());
            if (!PrimitiveFlags.isEnabled()) {
                PrimitiveRegistry2.registerKeyManager(new AesSivKeyHandler(), true);
            }
        } catch (GeneralSecurityException e) {
            // A registration failure becomes ExceptionInInitializerError, after which later uses
            // of the class throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
