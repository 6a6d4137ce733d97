/*
 * Registers one primitive wrapper and one key manager with PrimitiveRegistry2. registerAll must
 * run before keys of that type are made or turned into primitives, because lookups in the registry
 * fail when no manager is found.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Registers the AEAD primitive: its wrapper and the key managers of the AEAD key types held here.
 */
public final class PrimitiveConfig {
    private PrimitiveConfig() {
    }

    public static void registerAll() throws GeneralSecurityException {
        PrimitiveRegistry2.register(new ProtoSerializer());
        PrimitiveRegistry2.registerKeyManager(new AesGcmKeyManager(), true);
    }
}
