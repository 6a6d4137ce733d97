/*
 * A protobuf-lite message whose only state is a list of byte sequences, appended through addValue.
 * dynamicMethod answers the runtime like the other messages here.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link RequestBuilder3}: a repeated bytes field of values.
 */
public final class RequestMessage3 extends ProtoMessage4<RequestMessage3, RequestBuilder3> implements HolderProvider {
    private static final RequestMessage3 DEFAULT_INSTANCE = new RequestMessage3();

    static {
        ProtoMessage4.registerDefaultInstance(RequestMessage3.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the shared empty list, which addValue never writes to directly.
     */
    private MutableList<ByteSequence> values = (MutableList<ByteSequence>) (MutableList) ProtoArrayList.EMPTY_LIST;

    public static RequestMessage3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addValue(RequestMessage3 message, ByteSequence value) {
        // Null is rejected before the list is touched.
        value.getClass();
        // Only an unmodifiable list is copied, so later adds go straight into the writable copy.
        if (!message.values.isModifiable()) {
            message.values = ProtoMessage4.mutableCopy(message.values);
        }
        message.values.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case NEW_MUTABLE_INSTANCE:
                return new RequestMessage3();
            case NEW_BUILDER:
                return new RequestBuilder3();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
