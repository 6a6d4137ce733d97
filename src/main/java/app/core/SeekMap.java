/*
 * Declares the contract for mapping seek times to byte positions and for reporting whether a
 * stream can be seeked.
 */
package app.core;

/**
 * Maps seek times in a stream to byte positions.
 */
public interface SeekMap {
    boolean isSeekable();

    /** The stream duration in microseconds, or the unset time when unknown. */
    long getDurationUs();

    /** The seek points on either side of timeUs; both the same when one matches exactly. */
    SeekPoints getSeekPoints(long timeUs);
}
