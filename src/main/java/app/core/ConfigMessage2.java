/*
 * Message type whose static block creates and registers one default instance, and whose
 * dynamicMethod answers requests by code. Code 1 gives byte 1, 3 gives message info, 4 a new
 * message, 5 a new builder, 6 the default instance, and any other code, including 2, gives null.
 */
package app.core;

public final class ConfigMessage2 extends ProtoMessage4<ConfigMessage2, ConfigMessage2Builder> implements HolderProvider {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private ByteSequence firstBytes = ByteSequence.EMPTY;
    private ByteSequence secondBytes = ByteSequence.EMPTY;
    private ByteSequence thirdBytes = ByteSequence.EMPTY;

    static {
        // The registration runs once at class load, so getDefaultInstance and code 6 always return
        // this same object.
        ConfigMessage2 config2 = new ConfigMessage2();
        DEFAULT_INSTANCE = config2;
        ProtoMessage4.registerDefaultInstance(ConfigMessage2.class, config2);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
