/*
 * Describes the ECIES AEAD-HKDF private key type to KeyTypeManagerBase: how keys parse, which
 * validate, the levels reported and how a key becomes a primitive. Keys parse as EcPrivateKeyProto
 * and only version 0 validates. The converter hands each key to EcPrivateKeyManager for
 * EcKeyCipherParams. New keys cannot be generated, because keyFactory always throws.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Key manager of ECIES (AEAD, HKDF) private keys: their primitives decrypt, through
 * {@link EcPrivateKeyManager}.
 */
public final class AeadRegistrar extends KeyTypeManagerBase {
    public AeadRegistrar() {
        super(EcPrivateKeyProto.class, new KeyConverter(EcKeyCipherParams.class) {
            @Override
            public Object convert(Object key) throws GeneralSecurityException {
                // Each conversion makes a new EcPrivateKeyManager and asks it for the key's
                // primitive.
                return new EcPrivateKeyManager(EcKeyCipherParams.class).getPrimitive(key);
            }
        });
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    /** No key factory makes ECIES keys here. */
    @Override
    public final KeyProtoFactory<?, ?> keyFactory() {
        throw new UnsupportedOperationException("Creating new ECIES keys is not supported");
    }

    @Override
    public final int compatibilityLevel() {
        // The compatibility level reported for ECIES keys.
        return 2;
    }

    @Override
    public final ProtoMessage4 parseKey(ByteSequence byteString) {
        // Parses with an empty extension registry, so no extension fields are resolved.
        return EcPrivateKeyProto.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(ProtoMessage4 message) throws GeneralSecurityException {
        // Only key version 0 is accepted here.
        KeyValidation.validateVersion(((EcPrivateKeyProto) message).getVersion(), 0);
    }

    @Override
    public final int keyMaterialType() {
        // Asymmetric private key material.
        return 3;
    }
}
