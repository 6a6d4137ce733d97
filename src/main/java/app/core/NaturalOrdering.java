/*
 * Orders objects by their own compareTo, exposed as a shared singleton whose reverse is another
 * singleton.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends SortKey implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Nulls are rejected with NullPointerException before comparing, and a non-Comparable
        // argument fails the cast with ClassCastException.
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final SortKey reverse() {
        return ReversedNaturalOrder.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
