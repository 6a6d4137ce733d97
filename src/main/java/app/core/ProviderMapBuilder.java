package app.core;

import java.util.Objects;

/**
 * Builds a ProviderMap from providers added to the map inherited from MapBuilderBase.
 */
public final class ProviderMapBuilder<K, V> extends MapBuilderBase<K, V, Provider2<V>> {
    public ProviderMapBuilder() {
        super(1);
    }

    public final ProviderMap<K, V> build() {
        return new ProviderMap<>(this.map);
    }

    public final ProviderMapBuilder addNetworkProvider(Provider2 provider) {
        // Always stores under the key "Network", so a second call replaces the first provider; a
        // null provider throws at once.
        this.map.put((K) "Network", Objects.requireNonNull(provider, "provider"));
        return this;
    }
}
