package app.core;

import java.security.GeneralSecurityException;

public final class TinkRegistration {
    public static final String aesSivKeyTypeUrl;

    static {
        new AesSivKeyHandler();
        aesSivKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
        CryptoSetup.ensureInitialized();
        CryptoSetup.ensureInitialized();
        try {
            KeyRegistry.registerWrapper(new AesSivPrimitiveWrapper());
            if (!RegistrationPolicy.isRestricted()) {
                KeyRegistry.registerKeyManager(new AesSivKeyHandler(), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
