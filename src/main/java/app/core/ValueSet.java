/*
 * Wraps a SparseBooleanArray and compares or hashes it by its keys in the array's sorted key
 * order; the stored booleans take no part.
 */
package app.core;

import android.util.SparseBooleanArray;

/** A set of int flags; two sets are equal when they hold the same flags. */
public final class ValueSet {
    /**
     * Not copied, so later changes to the passed array show through this set.
     */
    public final SparseBooleanArray flags;

    public ValueSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ValueSet)) {
            return false;
        }
        SparseBooleanArray other = ((ValueSet) object).flags;
        // Arrays of different sizes cannot hold the same keys, so this check ends the comparison
        // early.
        if (flags.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < flags.size(); i++) {
            if (flags.keyAt(i) != other.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same keys as equals, so equal sets get equal hashes.
        int result = flags.size();
        for (int i = 0; i < flags.size(); i++) {
            result = 31 * result + flags.keyAt(i);
        }
        return result;
    }
}
