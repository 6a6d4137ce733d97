/*
 * Registers one shared default instance with ProtoMessage4 when the class loads. It answers the
 * runtime's dynamicMethod requests: it is always initialized, its message info has an empty schema
 * string and no objects, and it supplies new instances, builders and the default. Any other
 * request gets null.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link PolicyBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class PolicyMessage extends ProtoMessage4<PolicyMessage, PolicyBuilder> implements HolderProvider {
    private static final PolicyMessage DEFAULT_INSTANCE = new PolicyMessage();

    static {
        ProtoMessage4.registerDefaultInstance(PolicyMessage.class, DEFAULT_INSTANCE);
    }

    public static PolicyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PolicyMessage();
            case NEW_BUILDER:
                return new PolicyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
