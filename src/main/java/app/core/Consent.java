/*
 * Fieldless protobuf-lite message; the static block hands its single default instance to
 * ProtoMessage4's registry when Consent is loaded, and dynamicMethod answers everything else the
 * lite runtime asks.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ConsentBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class Consent extends ProtoMessage4<Consent, ConsentBuilder> implements HolderProvider {
    private static final Consent DEFAULT_INSTANCE = new Consent();

    static {
        ProtoMessage4.registerDefaultInstance(Consent.class, DEFAULT_INSTANCE);
    }

    public static Consent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new Consent();
            case NEW_BUILDER:
                return new ConsentBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
