// Stand-in for the builder of the ads SDK's Clearcut log event message.
package app.core;

/** Builds a {@link LogEventProto}; the Clearcut logger writes into it. */
public final class LogEventProtoBuilder extends AbstractMessageBuilder<LogEventProto, LogEventProtoBuilder> {
    public LogEventProtoBuilder() {
        super(LogEventProto.DEFAULT_INSTANCE);
    }
}
