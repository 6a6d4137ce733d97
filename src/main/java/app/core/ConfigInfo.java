package app.core;

/**
 * Protobuf-lite message built by {@link ConfigInfoBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ConfigInfo extends ProtoMessage4<ConfigInfo, ConfigInfoBuilder> implements HolderProvider {
    private static final ConfigInfo DEFAULT_INSTANCE = new ConfigInfo();

    static {
        ProtoMessage4.registerDefaultInstance(ConfigInfo.class, DEFAULT_INSTANCE);
    }

    public static ConfigInfo getDefaultInstance() {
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
                return new ConfigInfo();
            case NEW_BUILDER:
                return new ConfigInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
