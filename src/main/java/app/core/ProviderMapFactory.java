/*
 * Each get returns the base's values field as it is, so callers must call get on a provider to
 * make each value.
 */
package app.core;

import java.util.Map;

/** A factory whose map holds the providers themselves, so each value is made only when asked. */
public final class ProviderMapFactory<K, V> extends MapFactoryBase<K, V, Provider2<V>> {
    public ProviderMapFactory(Map<K, Provider2<V>> map) {
        super(map);
    }

    @Override
    public final Map<K, Provider2<V>> get() {
        return values;
    }
}
