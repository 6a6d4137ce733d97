/*
 * Collects key-to-provider entries through chainable put calls; build() wraps the collected map in
 * an UnmodifiableMapFactory.
 */
package app.core;

public final class MapBuilder<K, V> extends AbstractMapBuilder<K, V, V> {

    public MapBuilder(int i) {
        super(i);
    }

    public MapBuilder<K, V> put(K key, Provider2<V> provider) {
        map.put(key, provider);
        return this;
    }

    public UnmodifiableMapFactory<K, V> build() {
        return new UnmodifiableMapFactory<>(map);
    }
}
