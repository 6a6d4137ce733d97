package app.core;

import java.util.Objects;

/**
 * Builds a ProviderMapFactory from providers added to the map inherited from AbstractMapBuilder.
 */
public final class ProviderMapBuilder<K, V> extends AbstractMapBuilder<K, V, Provider2<V>> {
    public ProviderMapBuilder() {
        super(1);
    }

    public final ProviderMapFactory<K, V> build() {
        return new ProviderMapFactory<>(this.map);
    }

    public final ProviderMapBuilder addNetworkProvider(Provider2 provider) {
        // Always stores under the key "Network", so a second call replaces the first provider; a
        // null provider throws at once.
        this.map.put((K) "Network", Objects.requireNonNull(provider, "provider"));
        return this;
    }
}
