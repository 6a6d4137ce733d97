// Stand-in for the ads SDK's Clearcut log event message (a protobuf-lite message).
package app.core;

/** One logged event: the app's package, the time, a detail and the failure's stack trace and class name. */
public final class LogEventProto extends ProtoMessage4<LogEventProto, LogEventProtoBuilder> {
    public static final LogEventProto DEFAULT_INSTANCE = new LogEventProto();

    public String packageName = "";
    public long eventTime;
    public String detail = "";
    public String stackTrace = "";
    public String exceptionName = "";

    public static LogEventProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new LogEventProto();
            case NEW_BUILDER:
                return new LogEventProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any other method gives null in this stub, unlike generated protobuf-lite code, which
            // throws UnsupportedOperationException for it.
            default:
                return null;
        }
    }

    /**
     * These setters store a null string as given, unlike generated protobuf-lite setters, which
     * throw NullPointerException on null.
     */
    public static void setPackageName(LogEventProto message, String packageName) {
        message.packageName = packageName;
    }

    public static void setEventTime(LogEventProto message, long eventTime) {
        message.eventTime = eventTime;
    }

    public static void setDetail(LogEventProto message, String detail) {
        message.detail = detail;
    }

    public static void setStackTrace(LogEventProto message, String stackTrace) {
        message.stackTrace = stackTrace;
    }

    public static void setExceptionName(LogEventProto message, String exceptionName) {
        message.exceptionName = exceptionName;
    }
}
