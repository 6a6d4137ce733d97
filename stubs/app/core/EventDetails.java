// Stand-in for the ads SDK's details of a logged client event (a protobuf-lite message).
package app.core;

/** The details of a logged event: its kind. */
public final class EventDetails extends ProtoMessage4<EventDetails, EventDetailsBuilder> {
    public static final EventDetails DEFAULT_INSTANCE = new EventDetails();

    public EventKind kind = EventKind.defaultValue();

    public static EventDetailsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKind(EventDetails details, EventKind kind) {
        kind.getClass();
        details.kind = kind;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new EventDetails();
            case NEW_BUILDER:
                return new EventDetailsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parser and message-info requests give null in this stub, unlike generated
            // protobuf-lite messages, which return them.
            default:
                return null;
        }
    }
}
