/*
 * Protobuf-lite style message with an int, a string and a repeated ResponseMessage list, whose
 * dynamicMethod answers numbered requests from the runtime. The static block creates and registers
 * the default instance before any caller can reach it.
 */
package app.core;

public final class ConfigMessage7 extends ProtoMessage4<ConfigMessage7, SettingsBuilder3> implements HolderProvider {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private int bitField;
    private int value_;
    private String name_ = "";
    /**
     * The list starts as the shared empty list.
     */
    private MutableList<ResponseMessage> item_ = (MutableList<ResponseMessage>) (MutableList) ProtoArrayList.EMPTY_LIST;

    static {
        ConfigMessage7 configMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage7;
        ProtoMessage4.registerDefaultInstance(ConfigMessage7.class, configMessage7);
    }

    @Override
    public final Object dynamicMethod(int method, Object a1, Object a2) {
        // Request codes are shifted down by one: 1 gives the byte 1, 3 a MessageInfo built on the
        // default instance, 4 a new message, 5 a new builder, 6 the default instance; any other
        // gives null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objArr = {"", "", "", ResponseMessage.class, "", ItemParser.INSTANCE};
            ConfigMessage7 configMessage7 = DEFAULT_INSTANCE;
            return new MessageInfo(configMessage7, "", objArr);
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new SettingsBuilder3();
        } else {
            return new ConfigMessage7();
        }
    }

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
