/*
 * A single-field protobuf-lite message. Its default instance is registered with ProtoMessage4 at
 * class load, and dynamicMethod dispatches the runtime's requests by method code.
 */
package app.core;

/**
 * Protobuf-lite message holding the bytes of one key.
 */
public final class KeyBytesProto extends ProtoMessage4<KeyBytesProto, KeyBytesBuilder> implements HolderProvider {
    private static final KeyBytesProto DEFAULT_INSTANCE = new KeyBytesProto();

    static {
        ProtoMessage4.registerDefaultInstance(KeyBytesProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the empty byte sequence, so a message with no key set reads as zero-length bytes.
     */
    private ByteSequence keyBytes = ByteSequence.EMPTY;

    public static KeyBytesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSequence getKeyBytes() {
        return this.keyBytes;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Reported as initialized whatever the field value is.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case NEW_MUTABLE_INSTANCE:
                return new KeyBytesProto();
            case NEW_BUILDER:
                return new KeyBytesBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Unknown method codes get null.
                return null;
        }
    }
}
