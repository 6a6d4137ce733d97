/*
 * Message type with a shared default instance that is created and registered in its static block.
 * Its dynamicMethod answers the base class's numbered requests.
 */
package app.core;

/** Snapshot configuration message. */
public final class ConfigMessage4 extends ProtoMessage4<ConfigMessage4, ConfigMessage4Builder>
        implements HolderProvider {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private RequestSpec2 config;
    private ProtoMessage2 extension;
    private int timeoutMs;

    /**
     * Each new instance, including the default one, starts with timeoutMs at 1000.
     */
    public ConfigMessage4() {
        timeoutMs = 1000;
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage4 ConfigMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = ConfigMessage4;
        ProtoMessage4.registerDefaultInstance(ConfigMessage4.class, ConfigMessage4);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ItemParser.INSTANCE, "", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
