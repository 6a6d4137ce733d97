/*
 * Message type with one string field. A static block registers its default instance when the class
 * loads. parseFrom parses against that default as the prototype. dynamicMethod answers requests by
 * number: initialization state, message info, a new message, a new builder or the default
 * instance.
 */
package app.core;

public final class ConfigMessage6 extends ProtoMessage4<ConfigMessage6, AdResponseBuilder> implements HolderProvider {
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    private String text_ = "";

    static {
        ConfigMessage6 configMessage6 = new ConfigMessage6();
        DEFAULT_INSTANCE = configMessage6;
        ProtoMessage4.registerDefaultInstance(ConfigMessage6.class, configMessage6);
    }

    public final String getText() {
        return this.text_;
    }

    public static ConfigMessage6 parseFrom(ByteSequence data, ExtensionRegistry extensionLookup) {
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, data, extensionLookup);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Mapping by method: 1 returns byte 1, 3 message info over the default instance, 4 a new
        // message, 5 a new builder, 6 the default instance; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {""};
                ConfigMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage6();
            case 4:
                return new AdResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage6 getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }
}
