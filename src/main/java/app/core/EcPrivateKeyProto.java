/*
 * A protobuf-lite message holding a version, a nested public key and the raw key bytes. Getters
 * never return null: the public key falls back to its default instance, and the key bytes start as
 * EMPTY. Instances come from parseFrom or from the runtime through dynamicMethod.
 */
package app.core;

/**
 * Protobuf-lite message of an elliptic-curve hybrid private key: its public key and its private key bytes.
 */
public final class EcPrivateKeyProto extends ProtoMessage4<EcPrivateKeyProto, EcPrivateKeyBuilder> implements HolderProvider {
    private static final EcPrivateKeyProto DEFAULT_INSTANCE = new EcPrivateKeyProto();

    static {
        ProtoMessage4.registerDefaultInstance(EcPrivateKeyProto.class, DEFAULT_INSTANCE);
    }

    private EcPublicKeyProto publicKey;
    /**
     * Starts as EMPTY, so an unparsed or unset key reads as zero bytes rather than null.
     */
    private ByteSequence keyValue = ByteSequence.EMPTY;
    /**
     * 0 when the version was never set.
     */
    private int version;

    public static EcPrivateKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EcPrivateKeyProto parseFrom(ByteSequence bytes, ExtensionRegistry registry) {
        // Parses without checking initialization, using the default instance to pick the message
        // type.
        return ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public final int getVersion() {
        return this.version;
    }

    public final EcPublicKeyProto getPublicKey() {
        // A missing public key reads as EcPublicKeyProto's default instance, whose params are in
        // turn defaults.
        EcPublicKeyProto value = this.publicKey;
        return value == null ? EcPublicKeyProto.getDefaultInstance() : value;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Answers 1 for every instance, so parsing never fails for missing required
                // fields.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new EcPrivateKeyProto();
            case NEW_BUILDER:
                return new EcPrivateKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
