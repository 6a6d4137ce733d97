// Stand-in for the ads SDK's logged client event of a prefetch (a protobuf-lite message).
package app.core;

/** A logged client event: its details. */
public final class LogEvent3 extends ProtoMessage4<LogEvent3, LogEventBuilder> {
    public static final LogEvent3 DEFAULT_INSTANCE = new LogEvent3();

    public EventDetails details;

    public static LogEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDetails(LogEvent3 event, EventDetails details) {
        details.getClass();
        event.details = details;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new LogEvent3();
            case NEW_BUILDER:
                return new LogEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any other method gives null in this stub, unlike generated protobuf-lite code, which
            // throws UnsupportedOperationException for it.
            default:
                return null;
        }
    }
}
