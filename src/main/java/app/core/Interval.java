/*
 * An integer range with value equality, the text form "start..end", and helpers to merge ranges,
 * test adjacency and test separation. of() hands out shared instances for single-point ranges from
 * 0 to 1000. Their fields are public and mutable, so changing one shared instance changes it for
 * every holder.
 */
package app.core;

public class Interval {
    /**
     * Slots 0 to 1000, each filled on first request.
     */
    public static Interval[] CACHE = new Interval[1001];
    public int end;
    public int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }

    // Single-point intervals from 0 to 1000 are shared.
    public static Interval of(int start, int end) {
        // Example: of(5,5) is cached, while of(5,6) and of(-1,-1) each return a new object.
        if (start != end || start < 0 || start > 1000) {
            return new Interval(start, end);
        }
        Interval[] cache = CACHE;
        if (cache[start] == null) {
            cache[start] = new Interval(start, start);
        }
        return cache[start];
    }

    public Interval union(Interval other) {
        // The result spans both ranges even across a gap: 1..2 with 5..7 gives 1..7.
        return of(Math.min(this.start, other.start), Math.max(this.end, other.end));
    }

    public boolean isAdjacentTo(Interval other) {
        // Adjacent means touching with no gap: 3..5 and 6..9 qualify. Overlapping ranges such as
        // 3..5 and 4..9 do not.
        if (this.start == other.end + 1 || this.end == other.start - 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Interval) {
            Interval other = (Interval) obj;
            if (this.start == other.start && this.end == other.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal intervals hash alike.
        return ((this.start + 713) * 31) + this.end;
    }

    // True when this interval lies entirely before or entirely after the other one.
    public boolean overlaps(Interval other) {
        // Example: 1..2 against 5..7 gives true, and 1..5 against 3..7 gives false.
        return (this.start < other.start && this.end < other.start) || this.start > other.end;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
