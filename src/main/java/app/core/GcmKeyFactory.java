package app.core;

/**
 * The {@link KeyProtoFactory} of {@link AesGcmKeyManager}: new AES-GCM keys from their format.
 */
public final class GcmKeyFactory extends KeyProtoFactory<GcmKeyFormatProto, GcmKeyProto> {
    public final AesGcmKeyManager manager;

    public GcmKeyFactory(AesGcmKeyManager manager, Class<GcmKeyFormatProto> keyFormatClass) {
        super(keyFormatClass);
        this.manager = manager;
    }
}
