/*
 * Builds ScheduleMessage instances; every builder is constructed over the shared default instance.
 */
package app.core;

/**
 * Builder for {@link ScheduleMessage}; each new builder starts from the default instance.
 */
public final class ScheduleMessageBuilder extends AbstractMessageBuilder<ScheduleMessage, ScheduleMessageBuilder> implements HolderProvider {
    public ScheduleMessageBuilder() {
        super(ScheduleMessage.getDefaultInstance());
    }
}
