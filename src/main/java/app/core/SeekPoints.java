/*
 * Holds the two seek points around a seek time; when they are the same point the seek is exact.
 */
package app.core;

/**
 * The seek points before and after a seek time.
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
