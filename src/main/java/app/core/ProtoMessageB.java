/*
 * Message type with a string field, a long field and a byte payload, plus a presence bit field. A
 * shared default instance is registered when the class is initialized, and dynamicMethod answers
 * the base class's requests for instances, builders and the schema.
 */
package app.core;

public final class ProtoMessageB extends ProtoMessage4<ProtoMessageB, ProtoMessageBBuilder> implements HolderProvider {
    private static final ProtoMessageB DEFAULT_INSTANCE;
    private int bitField0;
    private String timestamp_ = "";
    private long name_;
    private ByteSequence payload_;

    static {
        ProtoMessageB protoMessage = new ProtoMessageB();
        DEFAULT_INSTANCE = protoMessage;
        ProtoMessage4.registerDefaultInstance(ProtoMessageB.class, protoMessage);
    }

    public ProtoMessageB() {
        // Like the empty string default of timestamp_, the payload starts as ByteSequence.EMPTY,
        // so neither is null on a new message.
        ByteSequence byteSequence = ByteSequence.EMPTY;
        this.payload_ = byteSequence;
    }

    public final long getTimestamp() {
        return this.name_;
    }

    /**
     * Tests only bit 0 of bitField0; for example, a bitField0 of 3 gives true and 2 gives false.
     */
    public final boolean hasFirstField() {
        return (this.bitField0 & 1) != 0;
    }

    public static ProtoMessageB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the base class's requests by operation code: initialization state, message info, new instance, builder, default instance.
    @Override // app.core.ProtoMessage4
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same mapping as the other messages: i minus one picks the case, so code 4 builds a new
        // message and code 5 a new ProtoMessageBBuilder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ProtoMessageBBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static ProtoMessageB getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
