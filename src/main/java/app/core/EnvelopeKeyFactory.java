package app.core;

/**
 * The {@link KeyProtoFactory} of {@link KmsEnvelopeAeadKeyManager}: envelope AEAD keys from their format.
 */
public final class EnvelopeKeyFactory extends KeyProtoFactory<EnvelopeKeyFormat, EnvelopeKeyMessage> {
    public final KmsEnvelopeAeadKeyManager manager;

    public EnvelopeKeyFactory(KmsEnvelopeAeadKeyManager manager, Class<EnvelopeKeyFormat> keyFormatClass) {
        super(keyFormatClass);
        this.manager = manager;
    }
}
