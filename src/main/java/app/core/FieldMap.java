/*
 * A LinkedHashMap that keeps insertion order and carries a public mutable flag. Callers check the
 * flag through ensureMutable before writing, because the map's own put and remove never check it.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * The map behind a protobuf map field: a LinkedHashMap that can be frozen.
 */
public final class FieldMap<K, V> extends LinkedHashMap<K, V> {
    public boolean mutable = true;

    public FieldMap() {
    }

    public FieldMap(java.util.Map<K, V> entries) {
        super(entries);
    }

    /** A mutable copy of this map's entries. */
    public FieldMap<K, V> mutableCopy() {
        // An empty map gives a fresh map; otherwise the entries are copied. Either way the new map
        // starts with mutable true, even when this map is frozen.
        return isEmpty() ? new FieldMap<>() : new FieldMap<>(this);
    }

    /** Throws when the map has been frozen. */
    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
