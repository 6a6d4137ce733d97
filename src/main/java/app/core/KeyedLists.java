/*
 * Immutable holder of a map from keys to lists.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/** A map from each key to an unchangeable list of values. */
public final class KeyedLists<K, V> {
    public final Map<K, ImmutableList<V>> map;

    public KeyedLists(Map<K, ImmutableList<V>> map) {
        // Wraps the given map read-only. Changes made later to the original map still show through
        // the wrapper.
        this.map = Collections.unmodifiableMap(map);
    }
}
