/*
 * Stores the per-key providers behind an unmodifiable view: the map passed in is wrapped, not
 * copied, so later changes to it still show.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/** A factory of maps built from a fixed map of providers, one per key. */
public abstract class MapFactoryBase<K, V, V2> implements Factory<Map<K, V2>> {
    public final Map<K, Provider2<V>> values;

    public MapFactoryBase(Map<K, Provider2<V>> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
