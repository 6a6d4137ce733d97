/*
 * Defines a protobuf-lite style message with a bit field, key bytes, a revision number and value
 * bytes. Its shared default instance is registered with the base class when the class loads. The
 * dispatch method answers the base class's per-operation requests.
 */
package app.core;

public final class SettingsMessage2 extends ProtoMessage4<SettingsMessage2, SettingsMessage2Builder> implements HolderProvider {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int bitField;
    private ByteSequence keyBytes = ByteSequence.EMPTY;
    private int revision;
    /**
     * Field initializers run in order, so this starts as the same EMPTY sequence as keyBytes.
     */
    private ByteSequence valueBytes = this.keyBytes;

    static {
        ProtoMessage4.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: 0 returns byte 1, 2 returns the MessageInfo schema, 3 returns a new
        // message, 4 returns a builder, 5 returns the default instance, and anything else returns
        // null. For example, i = 4 gives a new SettingsMessage2.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new SettingsMessage2();
                }
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessage2Builder();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
