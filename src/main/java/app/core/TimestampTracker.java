/*
 * Keeps two timestamps next to their source, with both starting at -1.
 */
package app.core;

public final class TimestampTracker {
    public long last;
    public long previous;

    public final TimestampSource source;

    public TimestampTracker(TimestampSource source) {
        this.source = source;
        this.last = -1;
        this.previous = -1;
    }
}
