/*
 * Keeps a set of ints as a sorted list of disjoint inclusive pairs and merges on every add, so the
 * list stays ordered and no two ranges overlap or touch. contains and toString rely on that order,
 * and intersect builds its result by adding each overlap.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of ints kept as sorted, disjoint, inclusive ranges, such as the token types or code points
 * a grammar element matches.
 */
public class ValueRange {
    public final List<int[]> ranges = new ArrayList<>();
    public boolean accepting;

    public static ValueRange of(int min, int max) {
        ValueRange range = new ValueRange();
        range.add(min, max);
        return range;
    }

    public void set(int value) {
        add(value, value);
    }

    public void add(int value) {
        add(value, value);
    }

    /** Adds min..max, joining it with the ranges it overlaps or touches. */
    public void add(int min, int max) {
        // An empty or inverted range adds nothing.
        if (max < min) {
            return;
        }
        int i = 0;
        // The long casts keep end+1 and max+1 from overflowing near Integer.MAX_VALUE.
        while (i < ranges.size() && (long) ranges.get(i)[1] + 1 < min) {
            i++;
        }
        // Absorbs every range that overlaps or touches the new one. With {1..3, 7..9}, adding 4..6
        // removes both ranges and inserts {1..9}.
        while (i < ranges.size() && ranges.get(i)[0] <= (long) max + 1) {
            int[] r = ranges.remove(i);
            min = Math.min(min, r[0]);
            max = Math.max(max, r[1]);
        }
        ranges.add(i, new int[] {min, max});
    }

    public void addAll(ValueRange other) {
        // Iterates over a copy, so adding a set to itself does not change the list while it is
        // being walked.
        for (int[] r : new ArrayList<>(other.ranges)) {
            add(r[0], r[1]);
        }
    }

    /** The values in both a and b. */
    public static ValueRange intersect(ValueRange a, ValueRange b) {
        ValueRange result = new ValueRange();
        // Every pair of ranges is tested, so the cost grows with the product of both sizes.
        for (int[] r : a.ranges) {
            for (int[] o : b.ranges) {
                int min = Math.max(r[0], o[0]);
                int max = Math.min(r[1], o[1]);
                if (min <= max) {
                    result.add(min, max);
                }
            }
        }
        return result;
    }

    /** Marks this set as a finished (cached) closure. */
    public void setAccepting(boolean accepting) {
        this.accepting = accepting;
    }

    public boolean contains(int value) {
        for (int[] r : ranges) {
            // Because the ranges are sorted, a value below the current start cannot be in any
            // later range.
            if (value < r[0]) {
                return false;
            }
            if (value <= r[1]) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    /** Prints one value bare and anything else in braces, as "{1..3, 7}". */
    @Override
    public String toString() {
        if (ranges.isEmpty()) {
            return "{}";
        }
        StringBuilder out = new StringBuilder();
        boolean single = ranges.size() == 1 && ranges.get(0)[0] == ranges.get(0)[1];
        if (!single) {
            out.append('{');
        }
        for (int i = 0; i < ranges.size(); i++) {
            int[] r = ranges.get(i);
            if (i > 0) {
                out.append(", ");
            }
            out.append(r[0]);
            if (r[1] != r[0]) {
                out.append("..").append(r[1]);
            }
        }
        if (!single) {
            out.append('}');
        }
        return out.toString();
    }
}
