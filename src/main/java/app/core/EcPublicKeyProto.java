/*
 * A protobuf-lite message with one nested params field. The getter falls back to EcKeyParams'
 * default instance, so a chain such as getParams().getKemParams() never meets null. dynamicMethod
 * serves the ProtoMessage4 runtime's requests.
 */
package app.core;

/**
 * Protobuf-lite message of an elliptic-curve hybrid public key: its {@link EcKeyParams}.
 */
public final class EcPublicKeyProto extends ProtoMessage4<EcPublicKeyProto, EcPublicKeyBuilder> implements HolderProvider {
    private static final EcPublicKeyProto DEFAULT_INSTANCE = new EcPublicKeyProto();

    static {
        // Registered at class load, so the runtime can find the default instance by class.
        ProtoMessage4.registerDefaultInstance(EcPublicKeyProto.class, DEFAULT_INSTANCE);
    }

    private EcKeyParams params;

    public static EcPublicKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final EcKeyParams getParams() {
        EcKeyParams value = this.params;
        return value == null ? EcKeyParams.getDefaultInstance() : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Answers 1 for every instance: there are no required fields to check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case NEW_MUTABLE_INSTANCE:
                return new EcPublicKeyProto();
            case NEW_BUILDER:
                return new EcPublicKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
