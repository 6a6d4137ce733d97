/*
 * Mutable span; equal ends, as in a new Range at 0 and 0, count as empty.
 */
package app.core;

/** A span of positions from start up to end; empty until end passes start. */
public final class Range {
    public long start;
    public long end;

    public boolean isEmpty() {
        return end <= start;
    }
}
