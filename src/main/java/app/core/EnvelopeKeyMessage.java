/*
 * Holds an envelope AEAD key as a protobuf-lite message: a version number and the
 * EnvelopeKeyFormat parameters. Builders write the parameters through the static setConfig.
 * getConfig substitutes the format's default instance for an unset value. The dynamicMethod switch
 * serves the runtime with the blank schema, new instances and builders.
 */
package app.core;

/**
 * Protobuf-lite message of an envelope AEAD key: its version and its {@link EnvelopeKeyFormat}
 * parameters. Its schema is blank: parsing checks the wire format and keeps no field.
 */
public final class EnvelopeKeyMessage extends ProtoMessage4<EnvelopeKeyMessage, EnvelopeKeyBuilder> implements HolderProvider {
    private static final EnvelopeKeyMessage DEFAULT_INSTANCE = new EnvelopeKeyMessage();

    static {
        ProtoMessage4.registerDefaultInstance(EnvelopeKeyMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Nothing shown assigns the version, so a new message reports 0.
     */
    private int version;
    private EnvelopeKeyFormat params;

    public static EnvelopeKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeKeyMessage parseFrom(ByteSequence bytes, ExtensionRegistry registry) {
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    /**
     * Static so that a builder can write into its instance. value.getClass() throws
     * NullPointerException on null before the field changes, so this method never stores null in
     * params.
     */
    public static void setConfig(EnvelopeKeyMessage message, EnvelopeKeyFormat value) {
        value.getClass();
        message.params = value;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Falls back to EnvelopeKeyFormat's default instance, so an unset config reads as empty
     * parameters rather than null.
     */
    public final EnvelopeKeyFormat getConfig() {
        EnvelopeKeyFormat value = this.params;
        return value == null ? EnvelopeKeyFormat.getDefaultInstance() : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeKeyMessage();
            case NEW_BUILDER:
                return new EnvelopeKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
