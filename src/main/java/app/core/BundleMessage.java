/*
 * Declares a protobuf-lite message with no fields. Its one shared default instance is registered
 * when the class loads, and dynamicMethod answers the runtime's requests for that instance, for
 * new instances and builders, and for schema info.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link BundleBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class BundleMessage extends ProtoMessage4<BundleMessage, BundleBuilder> implements HolderProvider {
    private static final BundleMessage DEFAULT_INSTANCE = new BundleMessage();

    static {
        // Registering in the static initializer means the default instance is known as soon as the
        // class is loaded.
        ProtoMessage4.registerDefaultInstance(BundleMessage.class, DEFAULT_INSTANCE);
    }

    public static BundleMessage getDefaultInstance() {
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
                return new BundleMessage();
            case NEW_BUILDER:
                return new BundleBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
