/*
 * Fieldless protobuf-lite message; the lite runtime reaches it only through dynamicMethod, and the
 * static block registers its default instance under ConfigEntry2.class when the class is loaded.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConfigEntry2Builder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ConfigEntry2 extends ProtoMessage4<ConfigEntry2, ConfigEntry2Builder> implements HolderProvider {
    private static final ConfigEntry2 DEFAULT_INSTANCE = new ConfigEntry2();

    static {
        ProtoMessage4.registerDefaultInstance(ConfigEntry2.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry2 getDefaultInstance() {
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
                return new ConfigEntry2();
            case NEW_BUILDER:
                return new ConfigEntry2Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
