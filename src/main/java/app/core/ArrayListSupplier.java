/*
 * Serializable supplier that returns a new empty ArrayList with initial capacity two on every
 * call.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier<V> implements Serializable, FactorySupplier {
    @Override
    public final Object get() {
        return new ArrayList<>(2);
    }
}
