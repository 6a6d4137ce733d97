/*
 * Wraps a map through MapFactoryBase, and get() returns the inherited values field; create ignores
 * its size argument and returns a new builder.
 */
package app.core;

import java.util.Map;

public final class ListMultimapAdapter<K, V> extends MapFactoryBase implements LazyProvider {
    public ListMultimapAdapter(Map map) {
        super(map);
    }

    public static <K, V> ProviderMapBuilder<K, V> create(int i) {
        return new ProviderMapBuilder<>();
    }

    @Override
    public final Object get() {
        return values;
    }
}
