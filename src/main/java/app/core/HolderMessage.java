/*
 * Field-less message type connected to the ProtoMessage4 runtime. Its default instance is
 * registered when the class loads, and through dynamicMethod it answers the runtime's requests for
 * new instances, builders and the prototype.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link HolderBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class HolderMessage extends ProtoMessage4<HolderMessage, HolderBuilder> implements HolderProvider {
    private static final HolderMessage DEFAULT_INSTANCE = new HolderMessage();

    static {
        ProtoMessage4.registerDefaultInstance(HolderMessage.class, DEFAULT_INSTANCE);
    }

    public static HolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Always reports initialized, because there are no fields to check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new HolderMessage();
            case NEW_BUILDER:
                return new HolderBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Codes not handled here give null.
                return null;
        }
    }
}
