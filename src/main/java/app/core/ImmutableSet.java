/*
 * Gives read-only sets the equality and hash contract of Set, so they mix with other Set types in
 * maps and comparisons.
 */
package app.core;

import java.util.Set;

import javax.annotation.CheckForNull;

/** Read-only set: equal to any Set with the same elements, hashed as the sum of its elements' hashes. */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) obj;
        // The same size plus containment of every element of the other set means equal; a contains
        // check that throws on a foreign element type or on null counts as unequal.
        try {
            return size() == other.size() && containsAll(other);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
