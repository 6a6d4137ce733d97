/*
 * Manages AES-GCM keys. It names the key type, creates keys through GcmKeyFactory, parses
 * serialized keys, and checks their version and key size; GcmPrimitiveFactory turns a key into its
 * primitive. createKeyTemplate builds a key format with a chosen size and output prefix type for
 * generating new keys.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyTypeManagerBase {

    public AesGcmKeyManager() {
        super(GcmKeyProto.class, new GcmPrimitiveFactory(Value.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final KeyProtoFactory<GcmKeyFormatProto, GcmKeyProto> keyFactory() {
        return new GcmKeyFactory(this, GcmKeyFormatProto.class);
    }

    @Override
    public final int compatibilityLevel() {
        return 3;
    }

    @Override
    public final ProtoMessage4 parseKey(ByteSequence byteString) {
        // Parses with an empty extension registry, so the bytes must hold a plain GcmKeyProto.
        return GcmKeyProto.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(ProtoMessage4 message) throws GeneralSecurityException {
        GcmKeyProto aesGcmKey = (GcmKeyProto) message;
        // Only version 0 is accepted; the size of the key value is then checked by
        // validateKeySize.
        KeyValidation.validateVersion(aesGcmKey.getVersion(), 0);
        KeyValidation.validateKeySize(aesGcmKey.getKeyValue().size2());
    }

    @Override
    public final int keyMaterialType() {
        return 2;
    }

    public static KeyFormatTemplate<GcmKeyFormatProto> createKeyTemplate(int keySize, int outputPrefixType) {
        GcmKeyFormatBuilder keyFormat =
                GcmKeyFormatProto.newBuilder();
        // A builder that was already built must copy its message before changing it.
        if (keyFormat.isBuilt) {
            keyFormat.copyOnWrite();
            keyFormat.isBuilt = false;
        }
        // The static setter writes straight into the builder's message, which is why the copy step
        // above must run first.
        GcmKeyFormatProto.setKeySize((GcmKeyFormatProto) keyFormat.instance, keySize);
        return new KeyFormatTemplate<>(
                (GcmKeyFormatProto) keyFormat.build(),
                outputPrefixType);
    }
}
