/*
 * Each get returns a new, empty LinkedHashSet, cast unchecked to T; the factory argument is not
 * kept.
 */
package app.core;

import java.util.LinkedHashSet;

/**
 * Makes the empty set, a LinkedHashSet, for a declared type that has no constructor of its own.
 */
public final class SetFactory5<T> implements ObjectConstructor<T> {
    public SetFactory5(ObjectConstructorFactory factory) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) new LinkedHashSet<>();
    }
}
