/*
 * Fieldless protobuf-lite message driven through dynamicMethod, with a static helper resetFields
 * that restores a message's fields from the registered default instance through copyFieldsFrom.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConfigBuilder5}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ConfigProto2 extends ProtoMessage4<ConfigProto2, ConfigBuilder5> implements HolderProvider {
    private static final ConfigProto2 DEFAULT_INSTANCE = new ConfigProto2();

    static {
        ProtoMessage4.registerDefaultInstance(ConfigProto2.class, DEFAULT_INSTANCE);
    }

    public static ConfigProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Sets every field of {@code message} back to its default value. */
    public static void resetFields(ConfigProto2 message) {
        message.copyFieldsFrom(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigProto2();
            case NEW_BUILDER:
                return new ConfigBuilder5();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
