/*
 * Empty protobuf-lite message whose behaviour is all supplied through dynamicMethod; the static
 * block registers the single default instance with ProtoMessage4 by class when the class loads.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConfigBuilder2}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class Config2 extends ProtoMessage4<Config2, ConfigBuilder2> implements HolderProvider {
    private static final Config2 DEFAULT_INSTANCE = new Config2();

    static {
        ProtoMessage4.registerDefaultInstance(Config2.class, DEFAULT_INSTANCE);
    }

    public static Config2 defaultInstance() {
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
                return new Config2();
            case NEW_BUILDER:
                return new ConfigBuilder2();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
