/*
 * Registers ECIES public keys under their type URL so that keysets holding them can be parsed,
 * while every use of a key fails. validateKey and the converter throw GeneralSecurityException,
 * and keyFactory throws UnsupportedOperationException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Key manager of ECIES (AEAD, HKDF) public keys. No ECIES encryption is held here, so it makes
 * no primitive: its keys fail validation and its primitive factory fails.
 */
public final class HybridRegistrar extends KeyTypeManagerBase {
    public HybridRegistrar() {
        // The converter is registered for HybridEncrypt but never produces one; every conversion
        // throws.
        super(EcPublicKeyProto.class, new KeyConverter(HybridEncrypt.class) {
            @Override
            public Object convert(Object key) throws GeneralSecurityException {
                throw new GeneralSecurityException("ECIES encryption is not supported");
            }
        });
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    /** Public keys are made from private keys, never by a key factory. */
    @Override
    public final KeyProtoFactory<?, ?> keyFactory() {
        throw new UnsupportedOperationException("Creating new ECIES public keys is not supported");
    }

    @Override
    public final int compatibilityLevel() {
        return 2;
    }

    @Override
    public final ProtoMessage4 parseKey(ByteSequence byteString) {
        // Parses with the empty extension registry; a parsed key still fails validateKey
        // afterwards.
        return ProtoMessage4.parsePartialFrom(EcPublicKeyProto.getDefaultInstance(), byteString,
                ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(ProtoMessage4 message) throws GeneralSecurityException {
        // Throws for every key, so no ECIES public key ever passes validation here.
        throw new GeneralSecurityException("ECIES public keys are not supported");
    }

    @Override
    public final int keyMaterialType() {
        // Asymmetric public key material.
        return 4;
    }
}
