/*
 * Pairs a time in microseconds with the byte position to read from for that time.
 */
package app.core;

/**
 * A time in microseconds and the byte position to read from for it.
 */
public final class SeekPoint {
    /** Time 0 at position 0. */
    public static final SeekPoint START = new SeekPoint(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
