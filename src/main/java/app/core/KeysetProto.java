/*
 * Declares an empty protobuf-lite message type. Its single default instance is built and
 * registered with the message base class when the class loads. The base class then gets every
 * other behaviour through dynamicMethod, which answers each request code with a fixed value.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link KeysetBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class KeysetProto extends ProtoMessage4<KeysetProto, KeysetBuilder> implements HolderProvider {
    private static final KeysetProto DEFAULT_INSTANCE = new KeysetProto();

    static {
        ProtoMessage4.registerDefaultInstance(KeysetProto.class, DEFAULT_INSTANCE);
    }

    public static KeysetProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports initialized, because the message has no required field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty info string and an empty object array describe a message with no
                // fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new KeysetProto();
            case NEW_BUILDER:
                return new KeysetBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
