/*
 * An immutable holder of one TimelinePayload, set once in the constructor.
 */
package app.core;

/**
 * What a run of samples in a queue shares: the reference to their DRM session.
 */
public final class TimelineEntry {
    public final TimelinePayload payload;

    public TimelineEntry(TimelinePayload payload) {
        this.payload = payload;
    }
}
