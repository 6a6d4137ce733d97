/*
 * Ignores the factory it is given and returns a new, empty, naturally ordered TreeSet on every
 * call, so the elements must be comparable with one another.
 */
package app.core;

import java.util.TreeSet;

/**
 * Makes the empty sorted set, a TreeSet, for a declared type that has no constructor of its own.
 */
public final class SortedSetFactory<T> implements ObjectConstructor<T> {
    public SortedSetFactory(ObjectConstructorFactory factory) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) new TreeSet<>();
    }
}
