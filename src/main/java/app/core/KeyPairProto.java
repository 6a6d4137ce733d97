/*
 * Protobuf-lite message with two sub-messages. Its default instance is registered at class load,
 * and dynamicMethod dispatches runtime requests by method code.
 */
package app.core;

/**
 * Protobuf-lite message of a key pair: its private key and its public key, each a {@link KeyBytesProto}.
 */
public final class KeyPairProto extends ProtoMessage4<KeyPairProto, KeyPairBuilder> implements HolderProvider {
    private static final KeyPairProto DEFAULT_INSTANCE = new KeyPairProto();

    static {
        ProtoMessage4.registerDefaultInstance(KeyPairProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Null until set; the getters hide the null.
     */
    private KeyBytesProto privateKey;
    private KeyBytesProto publicKey;

    public static KeyPairProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final KeyBytesProto getPrivateKey() {
        KeyBytesProto value = this.privateKey;
        // An unset key reads as the KeyBytesProto default instance, so callers always get a
        // message, never null.
        return value == null ? KeyBytesProto.getDefaultInstance() : value;
    }

    public final KeyBytesProto getPublicKey() {
        KeyBytesProto value = this.publicKey;
        return value == null ? KeyBytesProto.getDefaultInstance() : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reported initialized, whether the keys are set or not.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new KeyPairProto();
            case NEW_BUILDER:
                return new KeyPairBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
