/*
 * Runs one-time crypto setup when the class loads: it creates both registrars, stores the default
 * key config, and registers resolvers and primitive wrappers.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class CryptoRegistry {
    @Deprecated public static final KeyConfig keyConfig;

    static {
        new HybridRegistrar();
        new AeadRegistrar();
        keyConfig = KeyConfig.defaultConfig();
        KeyConfig.defaultConfig();
        KeyConfig.defaultConfig();
        try {
            PrimitiveRegistry2.register(new RequestTypeResolver());
            PrimitiveRegistry2.register(new PrimitiveWrapperEntry());
            PrimitiveConfig.registerAll();
            // The bulk registration runs only when PrimitiveFlags.isEnabled returns false.
            if (!PrimitiveFlags.isEnabled()) {
                PrimitiveRegistry2.registerAll(new AeadRegistrar(), new HybridRegistrar(), true);
            }
        } catch (GeneralSecurityException e) {
            // The checked failure is rethrown here, so class initialization fails.
            throw new ExceptionInInitializerError(e);
        }
    }
}
