/*
 * Protobuf-lite style message holding one bytes payload and a bit field, built through
 * MessageProtoBuilder. The static block creates a single default instance and registers it.
 * newBuilder and parseFrom both start from that instance. dynamicMethod answers the runtime's
 * requests for schema info, new messages, new builders and the default instance.
 */
package app.core;

public final class MessageProto extends ProtoMessage4<MessageProto, MessageProtoBuilder> implements HolderProvider {

    private static final MessageProto DEFAULT_INSTANCE;
    private ByteSequence payload;
    private int bitField0;

    static {
        DEFAULT_INSTANCE = new MessageProto();
        ProtoMessage4.registerDefaultInstance(MessageProto.class, MessageProto.DEFAULT_INSTANCE);
    }

    public MessageProto() {
        // Starts as ByteSequence.EMPTY, so getPayload never returns null on a new message.
        this.payload = ByteSequence.EMPTY;
    }

    public static MessageProtoBuilder newBuilder() {
        return (MessageProtoBuilder)MessageProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageProto parseFrom(final ByteSequence byteSequence, final ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parsePartialFrom(MessageProto.DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Cases are shifted by one. n=1 returns the byte 1, n=3 the schema info, n=4 a new
        // message, n=5 a new builder and n=6 the default instance. n=2 and any other value return
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "" };
                final MessageProto default_INSTANCE = MessageProto.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 3: {
                return new MessageProto();
            }
            case 4: {
                return new MessageProtoBuilder(null);
            }
            case 5: {
                return MessageProto.DEFAULT_INSTANCE;
            }
        }
    }

    /**
     * The static mutators write fields directly and do not check for null.
     */
    public static void setPayload(final MessageProto protoMessage4, final ByteSequence payload) {
        protoMessage4.payload = payload;
    }

    public static void clearBitField0(final MessageProto protoMessage4) {
        protoMessage4.bitField0 = 0;
    }

    public static MessageProto getDefaultInstance() {
        return MessageProto.DEFAULT_INSTANCE;
    }

    public final ByteSequence getPayload() {
        return this.payload;
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
