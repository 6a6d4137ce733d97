/*
 * Holds an envelope AEAD key's parameters as a protobuf-lite message with a registered default
 * instance. parseFrom goes through parsePartialFrom against that default. The getters fall back to
 * defaults, so callers never receive null. The dynamicMethod switch answers the runtime's requests
 * for the blank schema, new instances and builders.
 */
package app.core;

/**
 * Protobuf-lite message of an envelope AEAD key's parameters: the URI of the remote key that
 * seals each data key, and the template the data keys are made from. Its schema is blank:
 * parsing checks the wire format and keeps no field.
 */
public final class EnvelopeKeyFormat extends ProtoMessage4<EnvelopeKeyFormat, EnvelopeKeyFormatBuilder> implements HolderProvider {
    private static final EnvelopeKeyFormat DEFAULT_INSTANCE = new EnvelopeKeyFormat();

    static {
        ProtoMessage4.registerDefaultInstance(EnvelopeKeyFormat.class, DEFAULT_INSTANCE);
    }

    /**
     * Nothing in this class assigns either field, so the getters always return the initial value
     * or the default template.
     */
    private String kekUri = "";
    private TypeUrlHolder dekTemplate;

    public static EnvelopeKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeKeyFormat parseFrom(ByteSequence bytes, ExtensionRegistry registry) {
        // Parses partially; since IS_INITIALIZED always answers 1, no required-field check can
        // reject the result later.
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    /** The URI of the remote key encryption key. */
    public final String getStatus() {
        return this.kekUri;
    }

    /** The template of the data keys. */
    public final TypeUrlHolder getOutputPrefix() {
        // An unset template reads as TypeUrlHolder's default instance rather than null, so callers
        // can chain getters without a null check.
        TypeUrlHolder value = this.dekTemplate;
        return value == null ? TypeUrlHolder.getDefaultInstance() : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch as the other blank messages: the schema info has an empty descriptor and
        // no objects, and codes not listed return null.
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeKeyFormat();
            case NEW_BUILDER:
                return new EnvelopeKeyFormatBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
