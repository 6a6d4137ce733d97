/*
 * Protobuf-lite message with two optional fields, a boolean and an int, whose presence is tracked
 * in a bit field. Builders and new instances come from the shared default instance through
 * dynamicMethod.
 */
package app.core;

public final class FlagMessage extends ProtoMessage4<FlagMessage, FlagMessageBuilder> implements HolderProvider {
    private static final FlagMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 records that enabled was set, and bit 2 that value was set.
     */
    private int bitField0;
    private boolean enabled;
    private int value;

    static {
        // The default instance is registered once when the class loads, before newBuilder or
        // getDefaultInstance can use it.
        FlagMessage flagMessage = new FlagMessage();
        DEFAULT_INSTANCE = flagMessage;
        ProtoMessage4.registerDefaultInstance(FlagMessage.class, flagMessage);
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagMessageBuilder newBuilder() {
        FlagMessage flagMessage = DEFAULT_INSTANCE;
        return (FlagMessageBuilder) flagMessage.createBuilder();
    }

    public static void setEnabled(FlagMessage flagMessage, boolean enabled) {
        // The bit is set even for false, so an explicit false can be told apart from a field that
        // was never set.
        flagMessage.bitField0 |= 1;
        flagMessage.enabled = enabled;
    }

    public static void setValue(FlagMessage flagMessage, int value) {
        flagMessage.bitField0 |= 2;
        flagMessage.value = value;
    }

    // Protobuf-lite dispatch: 1 initialized flag, 3 message info, 4 new message, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method, Object args, Object extra) {
        // Subtracting 1 turns the ordinal into the case index; ordinals not listed, such as 2 or
        // 7, return null.
        switch (method - 1) {
            case 0:
                // A constant 1 reports the message as always initialized.
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
