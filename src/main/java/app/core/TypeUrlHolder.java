/*
 * Holds a key template's type URL and serialized key format as a protobuf-lite message. The
 * message runtime reaches this class through dynamicMethod, which returns a fresh instance, a
 * builder, the shared default instance or the schema info. DEFAULT_INSTANCE is shared by
 * getDefaultInstance, the builder and the runtime registration.
 */
package app.core;

/**
 * Protobuf-lite message of a key template: which keys are made from it. Its schema is blank:
 * parsing checks the wire format and keeps no field.
 */
public final class TypeUrlHolder extends ProtoMessage4<TypeUrlHolder, TypeUrlHolderBuilder> implements HolderProvider {
    private static final TypeUrlHolder DEFAULT_INSTANCE = new TypeUrlHolder();

    static {
        // Registration runs after DEFAULT_INSTANCE is assigned, because the static initializer
        // follows the field's declaration.
        ProtoMessage4.registerDefaultInstance(TypeUrlHolder.class, DEFAULT_INSTANCE);
    }

    /**
     * These start as an empty string and empty bytes, so the getters do not return null on a fresh
     * instance.
     */
    private String typeUrl = "";
    private ByteSequence value = ByteSequence.EMPTY;

    public static TypeUrlHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The type URL of the keys made from this template. */
    public final String getTypeUrl() {
        return this.typeUrl;
    }

    /** The serialized key format of the keys made from this template. */
    public final ByteSequence getValue() {
        return this.value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports initialized, because there are no required fields to check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array give the runtime no fields to map.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new TypeUrlHolder();
            case NEW_BUILDER:
                return new TypeUrlHolderBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Method codes not listed here yield null.
                return null;
        }
    }
}
