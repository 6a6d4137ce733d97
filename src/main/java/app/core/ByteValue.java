/*
 * Declares a field-less protobuf-lite message. A single default instance is registered at class
 * load, and dynamicMethod serves the runtime: the initialized flag, schema info, fresh instances,
 * builders and the shared default.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ByteValueBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ByteValue extends ProtoMessage4<ByteValue, ByteValueBuilder> implements HolderProvider {
    private static final ByteValue DEFAULT_INSTANCE = new ByteValue();

    static {
        // Done in the static block, so the instance is registered as soon as ByteValue loads.
        ProtoMessage4.registerDefaultInstance(ByteValue.class, DEFAULT_INSTANCE);
    }

    public static ByteValue getDefaultInstance() {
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
                return new ByteValue();
            case NEW_BUILDER:
                return new ByteValueBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
