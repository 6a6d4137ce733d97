// Stand-in for the builder of the ads SDK's logged client event of a prefetch.
package app.core;

/** Builds a {@link LogEvent3}. */
public final class LogEventBuilder extends AbstractMessageBuilder<LogEvent3, LogEventBuilder> {
    public LogEventBuilder() {
        super(LogEvent3.DEFAULT_INSTANCE);
    }

    /** Sets the details to what the given builder builds. */
    public LogEventBuilder setDetails(EventDetailsBuilder details) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        LogEvent3.setDetails(instance, details.build());
        return this;
    }
}
