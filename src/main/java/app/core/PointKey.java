/*
 * Immutable pair of ints for use as a map key. Two keys are equal when both row and column match.
 */
package app.core;

public final class PointKey {
    public final int row;
    public final int column;

    public PointKey(int top, int bottom) {
        this.row = top;
        this.column = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointKey)) {
            return false;
        }
        PointKey importanceKey = (PointKey) obj;
        return this.row == importanceKey.row && this.column == importanceKey.column;
    }

    @Override
    public final int hashCode() {
        // Example: row 0 and column 0 give 16337 times 31, which is 506447. Offsetting the row
        // before scaling keeps row and column from simply adding.
        return ((this.row + 16337) * 31) + this.column;
    }
}
