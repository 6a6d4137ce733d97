/*
 * Adapts a Comparator into a SortKey, handing comparison, equality, hashing and text to the
 * wrapped comparator.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ComparatorOrdering<T> extends SortKey<T> implements Serializable {

    public final Comparator<T> comparator;

    public ComparatorOrdering(Comparator<T> comparator) {
        // A null comparator fails here instead of on the first compare.
        Objects.requireNonNull(comparator);
        this.comparator = comparator;
    }

    @Override
    public final int compare(T obj, T obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // Two orderings are equal when their comparators are equal, which keeps equals consistent
        // with hashCode.
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
