/*
 * A shared singleton comparator that sorts Comparable values in descending order by swapping the
 * arguments to compareTo.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

/**
 * The reverse of NaturalOrdering: larger Comparable values sort first.
 */
public final class ReversedNaturalOrder extends SortKey<Comparable> implements Serializable {
    public static final ReversedNaturalOrder INSTANCE = new ReversedNaturalOrder();

    @Override
    public final int compare(Comparable left, Comparable right) {
        Objects.requireNonNull(left);
        // The same object compares equal without calling compareTo.
        if (left == right) {
            return 0;
        }
        // compare(1, 2) runs 2.compareTo(1), which is positive, so 2 sorts before 1.
        return right.compareTo(left);
    }

    @Override
    public final SortKey reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
