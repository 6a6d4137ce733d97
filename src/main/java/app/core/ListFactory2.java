/*
 * Object constructor that ignores its factory argument and answers every get with a new, mutable
 * ArrayList cast to the requested type.
 */
package app.core;

import java.util.ArrayList;

/**
 * Makes the empty list, an ArrayList, for a declared type that has no constructor of its own.
 */
public final class ListFactory2<T> implements ObjectConstructor<T> {
    public ListFactory2(ObjectConstructorFactory factory) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) new ArrayList<>();
    }
}
