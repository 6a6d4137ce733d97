/*
 * Object constructor that returns a new, empty ConcurrentHashMap on every get call, so no two
 * callers share a map.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory<T> implements ObjectConstructor {
    public ConcurrentMapFactory(ObjectConstructorFactory builder) {

    }

    @Override
    public Object get() {
        return new ConcurrentHashMap<>();
    }
}
