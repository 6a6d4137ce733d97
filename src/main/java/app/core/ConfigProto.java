/*
 * Holds a protobuf-style message with two int fields and a presence bit field. dynamicMethod
 * returns byte 1 for selector 1, schema info for 3, a new message for 4, a new builder for 5, the
 * registered default for 6 and null for any other value.
 */
package app.core;

public final class ConfigProto extends ProtoMessage4<ConfigProto, ConfigProtoBuilder> implements HolderProvider {
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private int bitField0_;
    private int valueA_;
    private int valueB_;

    static {
        // Registration links the class to its shared default instance in the base class.
        ProtoMessage4.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
