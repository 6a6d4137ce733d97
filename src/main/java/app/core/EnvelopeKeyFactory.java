/*
 * Creates envelope AEAD key messages from key formats. parseKeyFormat turns bytes into an
 * EnvelopeKeyFormat using the empty extension registry. createKey wraps that format in a new
 * EnvelopeKeyMessage built through its builder.
 */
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

    @Override
    public final EnvelopeKeyFormat parseKeyFormat(ByteSequence bytes) {
        return EnvelopeKeyFormat.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
    }

    /** A version 0 key whose parameters are the format: the key stays in the remote service. */
    @Override
    public final EnvelopeKeyMessage createKey(EnvelopeKeyFormat format) {
        EnvelopeKeyBuilder builder = new EnvelopeKeyBuilder();
        // Follows the builder's copy-on-write step whenever it has already built, before writing
        // to its instance. Only the config is set, so the version keeps its int default of 0.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        EnvelopeKeyMessage.setConfig(builder.instance, format);
        return builder.build();
    }
}
