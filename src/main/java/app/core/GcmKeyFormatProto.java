/*
 * Holds the key size requested for a new AES-GCM key and connects it to the ProtoMessage4 runtime.
 * A single default instance is registered when the class loads, and builders, parsing and empty
 * copies all start from it through dynamicMethod. getKeySize reads the size, and setKeySize writes
 * it straight into the message it is given rather than returning a changed copy.
 */
package app.core;

/**
 * Protobuf-lite message of the format of a new AES-GCM key: its size in bytes.
 */
public final class GcmKeyFormatProto extends ProtoMessage4<GcmKeyFormatProto, GcmKeyFormatBuilder> implements HolderProvider {
    private static final GcmKeyFormatProto DEFAULT_INSTANCE = new GcmKeyFormatProto();

    static {
        // Runs once when the class loads, so the runtime can look up the default instance by class
        // before any message is parsed or built.
        ProtoMessage4.registerDefaultInstance(GcmKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    private int keySize;

    public static GcmKeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GcmKeyFormatBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GcmKeyFormatProto parseFrom(ByteSequence bytes, ExtensionRegistry registry) {
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public final int getKeySize() {
        return this.keySize;
    }

    public static void setKeySize(GcmKeyFormatProto message, int value) {
        message.keySize = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Answers the runtime's requests by code; any code not listed here gives null.
        switch (method) {
            case IS_INITIALIZED:
                // Always 1, meaning initialized, because the message has nothing that must be set.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case NEW_MUTABLE_INSTANCE:
                return new GcmKeyFormatProto();
            case NEW_BUILDER:
                return new GcmKeyFormatBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
