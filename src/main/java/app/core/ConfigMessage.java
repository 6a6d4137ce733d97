/*
 * Lite message holding a status int and a ConfigInfo. The static block creates one shared default
 * instance and registers it. Builders and parsing start from that instance. The static helpers
 * write fields directly, and getConfig never returns null.
 */
package app.core;

/**
 * A lightweight protobuf-like message holding a {@link ConfigInfo} and a status value.
 */
public final class ConfigMessage extends ProtoMessage4<ConfigMessage, ConfigMessageBuilder> implements HolderProvider {
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        ProtoMessage4.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(ConfigMessage config, ConfigInfo value) {
        // Calling getClass() on null throws NullPointerException, so a null value is refused
        // before the field changes.
        value.getClass();
        config.config = value;
    }

    public static void clearStatus(ConfigMessage status) {
        status.status = 0;
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(ByteSequence bytes,
                                          ExtensionRegistry registry) {
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    private int status;
    private ConfigInfo config;

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // Subtracting one shifts the cases: op 1 returns byte 1, op 3 returns the message info, op
        // 4 returns a new message, op 5 returns a new builder and op 6 returns the default; op 2
        // and any other value return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ConfigInfo getConfig() {
        ConfigInfo value = this.config;
        // An unset config falls back to ConfigInfo's default instance, so callers need no null
        // check.
        if (value == null) {
            value = ConfigInfo.getDefaultInstance();
        }

        return value;
    }

    public final int getStatus() {
        return this.status;
    }
}
