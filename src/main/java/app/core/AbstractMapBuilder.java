/*
 * Base for map-factory builders: an insertion-ordered map from keys to providers.
 */
package app.core;

import java.util.LinkedHashMap;

/** Collects the providers of a map factory in the order they are put. */
public abstract class AbstractMapBuilder<K, V, V2> {
    public final LinkedHashMap<K, Provider2<V>> map;

    public AbstractMapBuilder(int size) {
        // Sized through AppUtils.capacityFor from the expected entry count.
        this.map = new LinkedHashMap<>(AppUtils.capacityFor(size));
    }
}
