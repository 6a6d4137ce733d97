package app.core;

/**
 * Protobuf-lite message built by {@link RequestBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class RequestMessage extends ProtoMessage4<RequestMessage, RequestBuilder> implements HolderProvider {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    static {
        ProtoMessage4.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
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
                return new RequestMessage();
            case NEW_BUILDER:
                return new RequestBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
