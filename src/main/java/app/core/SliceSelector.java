/*
 * Matches integer keys against an optional half-open range; keys that are not Integer never match,
 * and toString prints the range back in slice form.
 */
package app.core;

/**
 * Selects the array elements from start (inclusive) to end (exclusive) ("[1:3]"); a missing bound
 * leaves that side open.
 */
public class SliceSelector extends PathSelector {
    public Integer start;
    public Integer end;

    public SliceSelector(Integer start, Integer end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.SLICE;
    }

    @Override
    public boolean matches(Object key) {
        if (!(key instanceof Integer)) {
            return false;
        }
        int index = (Integer) key;
        // Bounds are compared with the index exactly as given, so a negative start is not counted
        // from the end: [1:3] matches 1 and 2, while [:2] matches 0, 1 and any negative index.
        return (this.start == null || index >= this.start) && (this.end == null || index < this.end);
    }

    @Override
    public String toString() {
        return "[" + (this.start == null ? "" : this.start) + ":" + (this.end == null ? "" : this.end) + "]";
    }
}
