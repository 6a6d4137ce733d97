/*
 * A fixed-shape message whose protobuf-lite work runs through dynamicMethod, keyed by method code.
 * The static block registers the default instance under its class when the class loads, and new
 * builders start from that instance.
 */
package app.core;

/**
 * Protobuf-lite message of a cipher key: its key bytes and its {@link CipherParams}.
 */
public final class CipherKeyProto extends ProtoMessage4<CipherKeyProto, CipherKeyBuilder> implements HolderProvider {
    private static final CipherKeyProto DEFAULT_INSTANCE = new CipherKeyProto();

    static {
        ProtoMessage4.registerDefaultInstance(CipherKeyProto.class, DEFAULT_INSTANCE);
    }

    private ByteSequence keyValue = ByteSequence.EMPTY;
    /**
     * Left null until set; getParams then answers with the CipherParams default instead of null.
     */
    private CipherParams params;

    public static CipherKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue;
    }

    public final CipherParams getParams() {
        CipherParams value = this.params;
        return value == null ? CipherParams.getDefaultInstance() : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports the message as initialized. Codes not handled here give null.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new CipherKeyProto();
            case NEW_BUILDER:
                return new CipherKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
