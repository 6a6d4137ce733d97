// Stand-in for the builder of the ads SDK's details of a logged client event.
package app.core;

/** Builds an {@link EventDetails}. */
public final class EventDetailsBuilder extends AbstractMessageBuilder<EventDetails, EventDetailsBuilder> {
    public EventDetailsBuilder() {
        super(EventDetails.DEFAULT_INSTANCE);
    }

    /** Sets every field back to its default value. */
    public void applyDefaults() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.copyFieldsFrom(EventDetails.DEFAULT_INSTANCE);
    }
}
