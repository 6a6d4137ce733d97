/*
 * Holds four ByteValue fields, each set through a static setter that takes the message to change.
 * dynamicMethod answers the protobuf runtime's requests, and the default instance is registered
 * when the class loads.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link MessageBuilderHelper}: header, payload, key and signature,
 * each a {@link ByteValue}.
 */
public final class BytesMessage extends ProtoMessage4<BytesMessage, MessageBuilderHelper> implements HolderProvider {
    private static final BytesMessage DEFAULT_INSTANCE = new BytesMessage();

    static {
        ProtoMessage4.registerDefaultInstance(BytesMessage.class, DEFAULT_INSTANCE);
    }

    private ByteValue headerBytes;
    private ByteValue payloadBytes;
    private ByteValue keyBytes;
    private ByteValue signatureBytes;

    public static BytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeaderBytes(BytesMessage message, ByteValue value) {
        // getClass() throws NullPointerException on a null value, so a null never reaches the
        // field; the same holds in each setter.
        value.getClass();
        // No presence bit is recorded here, unlike the bitField0_ setters of the cache messages;
        // the field is simply replaced.
        message.headerBytes = value;
    }

    public static void setPayloadBytes(BytesMessage message, ByteValue value) {
        value.getClass();
        message.payloadBytes = value;
    }

    public static void setKeyBytes(BytesMessage message, ByteValue value) {
        value.getClass();
        message.keyBytes = value;
    }

    public static void setSignatureBytes(BytesMessage message, ByteValue value) {
        value.getClass();
        message.signatureBytes = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Reports initialized whatever the fields hold.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case NEW_MUTABLE_INSTANCE:
                return new BytesMessage();
            case NEW_BUILDER:
                // Each request gets a new builder.
                return new MessageBuilderHelper();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
