/*
 * Protobuf-lite message with a count, a nested config message and a signal name. It exposes only
 * its default instance, and dynamicMethod creates messages, builders and schema info.
 */
package app.core;

public final class SignalsMessage extends ProtoMessage4<SignalsMessage, SignalsMessageBuilder> implements HolderProvider {
    private static final SignalsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private ProtoMessage2 nestedConfig;
    /**
     * Starts as an empty string, not null.
     */
    private String signalName = "";

    static {
        SignalsMessage signalsMessage = new SignalsMessage();
        DEFAULT_INSTANCE = signalsMessage;
        ProtoMessage4.registerDefaultInstance(SignalsMessage.class, signalsMessage);
    }

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite dispatch: 1 initialized flag, 3 message info, 4 new message, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method, Object args, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array also holds SignalsTypeVerifier.INSTANCE, which protobuf-lite
                // uses to check the values of an enum field.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SignalsTypeVerifier.INSTANCE, ""});
            case 3:
                return new SignalsMessage();
            case 4:
                return new SignalsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
