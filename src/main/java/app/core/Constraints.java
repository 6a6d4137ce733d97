/*
 * Wraps a private copy of a string-keyed map so that two instances compare and hash by their
 * entries alone; EMPTY holds an empty copy.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The key-value data handed to or returned by a unit of work; {@link #EMPTY} holds none.
 */
public final class Constraints {
    public static final Constraints EMPTY = new Constraints(Collections.<String, Object>emptyMap());

    public final Map<String, Object> values;

    public Constraints(Map<String, ?> values) {
        // Copying means later changes to the caller's map do not reach this instance.
        this.values = new HashMap<>(values);
    }

    public Constraints(Constraints other) {
        this(other.values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Constraints && ((Constraints) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
