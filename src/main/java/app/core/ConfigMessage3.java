/*
 * Defines a message type holding an int status and a nested ConfigEntry2, built on ProtoMessage4
 * around one default instance registered when the class loads. Static helpers change a given
 * message, and parseFrom reads a message from a byte sequence. getConfig never returns null,
 * because an unset entry falls back to the entry type's default instance.
 */
package app.core;

public final class ConfigMessage3 extends ProtoMessage4<ConfigMessage3, ConfigMessage3Builder> implements HolderProvider {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int status;
    private ConfigEntry2 config;

    static {
        ConfigMessage3 configMessage = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage4.registerDefaultInstance(ConfigMessage3.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object a, Object b) {
        // The selector minus one picks the action. Selector 1 gives byte 1, 3 the message info, 4
        // a new instance, 5 a builder and 6 the default instance. Anything else gives null.
        switch ((method - 1)) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                ConfigMessage3 instance = DEFAULT_INSTANCE;
                return new MessageInfo(instance, "", objects);
            }
            case 3: return new ConfigMessage3();
            case 4: return new ConfigMessage3Builder(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static void clearStatus(ConfigMessage3 message) {
        message.status = 0;
    }

    public static void setConfig(ConfigMessage3 message, ConfigEntry2 value) {
        // getClass throws NullPointerException on null, so a null entry is rejected before the
        // field changes.
        value.getClass();
        message.config = value;
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 parseFrom(ByteSequence byteString, ExtensionRegistry registry) {
        // Parsing is partial and starts from the default instance.
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public final int getStatus() {
        return status;
    }

    public final ConfigEntry2 getConfig() {
        ConfigEntry2 config = this.config;
        return config == null ? ConfigEntry2.getDefaultInstance() : config;
    }
}
