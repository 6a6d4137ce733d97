/*
 * Declares a protobuf-lite message with no fields. One default instance is made and registered
 * with ProtoMessage4 when the class loads. dynamicMethod answers the runtime's numbered requests
 * by handing out that instance, new mutable instances and new builders.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link SessionInfoProtoBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class SessionInfoProto extends ProtoMessage4<SessionInfoProto, SessionInfoProtoBuilder> implements HolderProvider {
    private static final SessionInfoProto DEFAULT_INSTANCE = new SessionInfoProto();

    static {
        ProtoMessage4.registerDefaultInstance(SessionInfoProto.class, DEFAULT_INSTANCE);
    }

    public static SessionInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // With no fields nothing is required, so the message always reports itself
            // initialized.
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfoProto();
            case NEW_BUILDER:
                return new SessionInfoProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any method number not listed gets null.
            default:
                return null;
        }
    }
}
