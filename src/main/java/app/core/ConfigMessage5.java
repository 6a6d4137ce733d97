/*
 * Protocol-buffer style message with no fields of its own. A static default instance is created
 * and registered with the base class, which drives parsing and construction through dynamicMethod.
 */
package app.core;

public final class ConfigMessage5 extends ProtoMessage4<ConfigMessage5, ConfigMessage5Builder> implements HolderProvider {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private int bitField;

    public static ConfigMessage5 parseFrom(ByteSequence byteString, ExtensionRegistry extensionRegistry) {
        // Parsing starts from the default instance as its prototype.
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    static {
        ConfigMessage5 configMessage = new ConfigMessage5();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage4.registerDefaultInstance(ConfigMessage5.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object[] info;
        // The switch uses method minus one: method 1 returns the byte 1, 3 returns schema info, 4
        // a new message, 5 a new builder and 6 the shared default, while 2 and any other value
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                info = new Object[]{""};
                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigMessage5Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public static ConfigMessage5 emptyInstance() {
        return DEFAULT_INSTANCE;
    }

}
