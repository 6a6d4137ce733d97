/*
 * Registers the AES-SIV key type with KeyTypeManagerBase, so such keys are recognized and parse as
 * KeyBytesProto. Every path that would use a key throws: conversion and validation raise
 * GeneralSecurityException, and keyFactory raises UnsupportedOperationException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Key manager of AES-SIV keys. No AES-SIV cipher is held here, so it makes no primitive: its
 * keys fail validation and its primitive factory fails.
 */
public final class AesSivKeyHandler extends KeyTypeManagerBase {
    public AesSivKeyHandler() {
        super(KeyBytesProto.class, new KeyConverter(DeterministicAead.class) {
            @Override
            public Object convert(Object key) throws GeneralSecurityException {
                throw new GeneralSecurityException("AES-SIV is not supported");
            }
        });
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    /** No key factory makes AES-SIV keys here. */
    @Override
    public final KeyProtoFactory<?, ?> keyFactory() {
        throw new UnsupportedOperationException("Creating new AES-SIV keys is not supported");
    }

    @Override
    public final int compatibilityLevel() {
        // Reports the same compatibility level as the ECIES manager.
        return 2;
    }

    @Override
    public final ProtoMessage4 parseKey(ByteSequence byteString) {
        // A partial parse accepts a message with missing required fields; validateKey rejects
        // every key anyway.
        return ProtoMessage4.parsePartialFrom(KeyBytesProto.getDefaultInstance(), byteString,
                ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(ProtoMessage4 message) throws GeneralSecurityException {
        // Every key is rejected here, whatever its contents.
        throw new GeneralSecurityException("AES-SIV keys are not supported");
    }

    @Override
    public final int keyMaterialType() {
        // Symmetric key material, as AES-GCM's.
        return 2;
    }
}
