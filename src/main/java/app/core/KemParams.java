/*
 * Protobuf-lite message that keeps its three fields at their protobuf defaults and exposes them
 * through getters. When the class loads, the shared default instance is registered with
 * ProtoMessage4. dynamicMethod answers the runtime's requests by method code: initialization
 * check, message layout, new instance, new builder and default instance.
 */
package app.core;

/**
 * Protobuf-lite message of the key-encapsulation parameters of elliptic-curve hybrid encryption: the curve, the HKDF hash type and the HKDF salt.
 */
public final class KemParams extends ProtoMessage4<KemParams, KemParamsBuilder> implements HolderProvider {
    /**
     * Registered in the static block below. getDefaultInstance returns it, and KemParamsBuilder
     * starts from it.
     */
    private static final KemParams DEFAULT_INSTANCE = new KemParams();

    static {
        ProtoMessage4.registerDefaultInstance(KemParams.class, DEFAULT_INSTANCE);
    }

    /**
     * The fields start at the protobuf defaults, zero and the empty byte sequence.
     */
    private int curve;
    private int hashType;
    private ByteSequence salt = ByteSequence.EMPTY;

    public static KemParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCurve() {
        return this.curve;
    }

    public final int getHashType() {
        return this.hashType;
    }

    public final ByteSequence getSalt() {
        return this.salt;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always 1, meaning initialized, whatever the field values are.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case NEW_MUTABLE_INSTANCE:
                return new KemParams();
            case NEW_BUILDER:
                return new KemParamsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method code gets null.
                return null;
        }
    }
}
