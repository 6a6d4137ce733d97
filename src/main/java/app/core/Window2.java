/*
 * Describes a timeline window by its first and last period index, plus flags and a duration;
 * equality and hashing use only the two indices.
 */
package app.core;

/** One window of a {@link Timeline2}: the range of period indices it spans. */
public final class Window2 {
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    /** Set while the window only stands in for one whose real details are not known yet. */
    public boolean flagged;
    /** Whether the window may still change, as a live stream does. */
    public boolean isDynamic;
    /** The window's duration, or the unset time when not known. */
    public long durationUs = -9223372036854775807L;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Window2)) {
            return false;
        }
        Window2 other = (Window2) obj;
        // The flags and the duration are ignored, so two windows that span the same periods are
        // equal even when only one of them is dynamic.
        return firstPeriodIndex == other.firstPeriodIndex && lastPeriodIndex == other.lastPeriodIndex;
    }

    @Override
    public int hashCode() {
        // Example: indices 2 and 5 hash to 2 * 31 + 5 = 67.
        return firstPeriodIndex * 31 + lastPeriodIndex;
    }
}
