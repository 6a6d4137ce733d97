/*
 * Defines an empty protobuf-lite message with a registered default instance. A dynamicMethod
 * dispatcher gives the runtime its initialization state, blank schema, new instances and builders.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ExtrasBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class Extras extends ProtoMessage4<Extras, ExtrasBuilder> implements HolderProvider {
    private static final Extras DEFAULT_INSTANCE = new Extras();

    static {
        ProtoMessage4.registerDefaultInstance(Extras.class, DEFAULT_INSTANCE);
    }

    public static Extras getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * IS_INITIALIZED always answers 1 since no field is required; codes not listed return null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new Extras();
            case NEW_BUILDER:
                return new ExtrasBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
