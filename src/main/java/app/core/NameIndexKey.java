/*
 * Immutable key that pairs a label with a position. Two keys are equal when both parts match.
 * hashCode is the label's hash times 31 plus the position, so equal keys hash alike. label must
 * not be null.
 */
package app.core;

public class NameIndexKey {

    public final String label;
    public final int position;

    public NameIndexKey(String str, int pos) {
        this.label = str;
        this.position = pos;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameIndexKey)) {
            return false;
        }
        NameIndexKey that = (NameIndexKey) other;
        if (this.position != that.position) {
            return false;
        }
        return this.label.equals(that.label);
    }

    public int hashCode() {
        return this.label.hashCode() * 31 + this.position;
    }

}
