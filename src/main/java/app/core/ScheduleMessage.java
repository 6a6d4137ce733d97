/*
 * Defines a protobuf-lite message that has no fields. The static block registers the default
 * instance with ProtoMessage4 when the class is loaded. dynamicMethod then answers the runtime's
 * requests for a new instance, a builder, the default instance or the schema.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ScheduleMessageBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ScheduleMessage extends ProtoMessage4<ScheduleMessage, ScheduleMessageBuilder> implements HolderProvider {
    private static final ScheduleMessage DEFAULT_INSTANCE = new ScheduleMessage();

    static {
        ProtoMessage4.registerDefaultInstance(ScheduleMessage.class, DEFAULT_INSTANCE);
    }

    public static ScheduleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // The message has no required fields, so it always reports itself as initialised.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array describe a message with no fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleMessage();
            case NEW_BUILDER:
                return new ScheduleMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method code gets null.
                return null;
        }
    }
}
