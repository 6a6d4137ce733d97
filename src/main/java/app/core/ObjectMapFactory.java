/*
 * Supplies an empty LinkedHashMap for a declared map type, so entries keep the order in which a
 * reader adds them.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * Makes the empty map with String keys, a LinkedHashMap, for a declared type that has no constructor of its own.
 */
public final class ObjectMapFactory<T> implements ObjectConstructor<T> {
    public ObjectMapFactory(ObjectConstructorFactory factory) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The unchecked cast only holds when T is a type a LinkedHashMap can be assigned to;
        // otherwise the failure shows up where the result is used.
        return (T) new LinkedHashMap<>();
    }
}
