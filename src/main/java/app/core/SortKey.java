/*
 * A base comparator whose reverse wraps it in a ReverseComparator; subclasses supply only compare.
 */
package app.core;

import java.util.Comparator;

/**
 * A comparator that can hand out its reverse order.
 */
public abstract class SortKey<T> implements Comparator<T> {
    @Override
    public abstract int compare(T left, T right);

    /** The reverse of this order; reversing twice gives this order back. */
    public <S extends T> SortKey<S> reverse() {
        // Each call builds a new wrapper.
        return new ReverseComparator<S>(this);
    }
}
