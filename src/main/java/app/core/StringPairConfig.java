/*
 * Protobuf-lite style message with a name string and a value string, both empty by default. It
 * follows the same pattern of a registered default instance and a numbered dynamicMethod dispatch.
 */
package app.core;

public final class StringPairConfig extends ProtoMessage4<StringPairConfig, StringPairConfigBuilder> implements HolderProvider {
    private static final StringPairConfig defaultInstance;
    private int bitField;
    /**
     * Both strings start empty, so an unset field reads as "" and never as null.
     */
    private String name = "";
    private String value = "";

    static {
        StringPairConfig stringPairConfig = new StringPairConfig();
        defaultInstance = stringPairConfig;
        ProtoMessage4.registerDefaultInstance(StringPairConfig.class, stringPairConfig);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 returns byte 1, code 3 returns the MessageInfo built from the default, code 4 a
        // new message, code 5 a new builder and code 6 the default. Every other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            StringPairConfig defaultInstance2 = defaultInstance;
            return new MessageInfo(
                    defaultInstance2,
                    "",
                    objArr);
        } else if (i2 == 3) {
            return new StringPairConfig();
        } else {
            if (i2 == 4) {
                return new StringPairConfigBuilder();
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
    }

    public static StringPairConfig getDefaultInstance() {
        return defaultInstance;
    }

}
