/*
 * Holds the registered primitives of one primitive class: entries grouped by PrimitiveKey in a
 * concurrent map, plus a primary entry.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PrimitiveRegistry<P> {
    public final ConcurrentMap<PrimitiveKey, List<PrimitiveEntry<P>>> entriesByIdentifier = new ConcurrentHashMap();
    public PrimitiveEntry<P> primary;
    public final Class<P> primitiveClass;

    public PrimitiveRegistry(Class<P> clazz) {
        this.primitiveClass = clazz;
    }
}
