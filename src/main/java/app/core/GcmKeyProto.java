/*
 * Holds an AES-GCM key as a version number and its raw key bytes, and connects it to the
 * ProtoMessage4 runtime. The default instance is registered when the class loads and is the
 * prototype for parsing, empty copies and builders through dynamicMethod. GcmPrimitiveFactory
 * builds the cipher from getKeyValue, so keyValue must hold the key bytes by the time the key is
 * converted.
 */
package app.core;

/**
 * Protobuf-lite message of an AES-GCM key: its version and its key bytes.
 */
public final class GcmKeyProto extends ProtoMessage4<GcmKeyProto, GcmKeyBuilder> implements HolderProvider {
    private static final GcmKeyProto DEFAULT_INSTANCE = new GcmKeyProto();

    static {
        ProtoMessage4.registerDefaultInstance(GcmKeyProto.class, DEFAULT_INSTANCE);
    }

    private int version;
    /**
     * Starts as ByteSequence.EMPTY, so getKeyValue never returns null, even on the default
     * instance.
     */
    private ByteSequence keyValue = ByteSequence.EMPTY;

    public static GcmKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GcmKeyProto parseFrom(ByteSequence bytes, ExtensionRegistry registry) {
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setKeyValue(GcmKeyProto message, ByteSequence value) {
        // Throws NullPointerException on null before the field is touched, so keyValue never
        // becomes null.
        value.getClass();
        message.keyValue = value;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports initialized, because there are no required fields to check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new GcmKeyProto();
            case NEW_BUILDER:
                return new GcmKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
