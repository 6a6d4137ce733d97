/*
 * Protobuf-lite message with one String field, keyUri, which getStatus returns. The lite runtime
 * drives the class through dynamicMethod, and the static block registers the default instance for
 * lookup by class.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConfigInfoBuilder}: the parameters of a remote AEAD key, the URI
 * of the key in its key management service. Its schema is blank: parsing checks the wire format and
 * keeps no field.
 */
public final class ConfigInfo extends ProtoMessage4<ConfigInfo, ConfigInfoBuilder> implements HolderProvider {
    private static final ConfigInfo DEFAULT_INSTANCE = new ConfigInfo();

    static {
        ProtoMessage4.registerDefaultInstance(ConfigInfo.class, DEFAULT_INSTANCE);
    }

    private String keyUri = "";

    public static ConfigInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The URI of the key in its key management service. */
    public final String getStatus() {
        return this.keyUri;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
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
