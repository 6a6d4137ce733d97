/*
 * The default instance is registered with ProtoMessage4 when the class loads, so lookups by class
 * find it. dynamicMethod answers the runtime's generic operations for this message type: message
 * info with an empty schema string and no field objects, fresh instances and builders, and the
 * default instance.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link PayloadBytesBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class PayloadBytes extends ProtoMessage4<PayloadBytes, PayloadBytesBuilder> implements HolderProvider {
    private static final PayloadBytes DEFAULT_INSTANCE = new PayloadBytes();

    static {
        ProtoMessage4.registerDefaultInstance(PayloadBytes.class, DEFAULT_INSTANCE);
    }

    public static PayloadBytes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always initialized, since no field is required.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty info string and an empty object array describe a message that has no
                // fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PayloadBytes();
            case NEW_BUILDER:
                return new PayloadBytesBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Operations that are not listed give null.
            default:
                return null;
        }
    }
}
