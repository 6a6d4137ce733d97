/*
 * Creates and parses AES-GCM key protos for AesGcmKeyManager. createKey checks the requested size
 * and fills that many bytes from SecureRandom. It then writes them into a GcmKeyBuilder's instance
 * and builds the key. parseKeyFormat reads a serialized key format.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * The {@link KeyProtoFactory} of {@link AesGcmKeyManager}: new AES-GCM keys from their format.
 */
public final class GcmKeyFactory extends KeyProtoFactory<GcmKeyFormatProto, GcmKeyProto> {
    public final AesGcmKeyManager manager;

    public GcmKeyFactory(AesGcmKeyManager manager, Class<GcmKeyFormatProto> keyFormatClass) {
        super(keyFormatClass);
        this.manager = manager;
    }

    @Override
    public final GcmKeyFormatProto parseKeyFormat(ByteSequence bytes) {
        // With the empty registry, no extensions are recognized while parsing.
        return GcmKeyFormatProto.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
    }

    /** A version 0 key of random bytes, of the format's size (16 or 32 bytes). */
    @Override
    public final GcmKeyProto createKey(GcmKeyFormatProto format) throws GeneralSecurityException {
        // Runs before allocation, so an unsupported size fails before any random bytes are made.
        KeyValidation.validateKeySize(format.getKeySize());
        byte[] keyBytes = new byte[format.getKeySize()];
        new SecureRandom().nextBytes(keyBytes);
        GcmKeyBuilder builder = new GcmKeyBuilder();
        // The builder's instance is written directly next. So when it is marked built, it first
        // gets its own copy through copyOnWrite and the flag is reset.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // Only the key bytes are set, and the other fields keep the default instance's values.
        GcmKeyProto.setKeyValue(builder.instance, ByteSequence.copyFrom(keyBytes));
        return builder.build();
    }
}
