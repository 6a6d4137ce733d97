/*
 * Immutable: all four values are set once in the constructor and read as public fields. extra is
 * untyped, so readers must cast it.
 */
package app.core;

/**
 * What the playback thread reports when a source's timeline is refreshed: the timeline and its
 * manifest, the playback position, and how many seeks it acknowledges with it.
 */
public final class StateUpdate {
    public final Timeline source;
    public final Object extra;
    public final TimestampedValue2 value;
    public final int ackCount;

    public StateUpdate(Timeline source, Object extra, TimestampedValue2 value, int ackCount) {
        this.source = source;
        this.extra = extra;
        this.value = value;
        this.ackCount = ackCount;
    }
}
