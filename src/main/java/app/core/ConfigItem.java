/*
 * Fieldless protobuf-lite message whose only behaviour is dynamicMethod; its static block
 * registers DEFAULT_INSTANCE with ProtoMessage4 as the class loads, before any lookup by class.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConfigItemBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ConfigItem extends ProtoMessage4<ConfigItem, ConfigItemBuilder> implements HolderProvider {
    private static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();

    static {
        ProtoMessage4.registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE);
    }

    public static ConfigItem getDefaultInstance() {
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
                return new ConfigItem();
            case NEW_BUILDER:
                return new ConfigItemBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
