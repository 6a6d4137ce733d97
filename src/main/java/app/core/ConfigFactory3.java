/*
 * Builds a new DatabaseSchema on every get call by asking each of the four suppliers for a value
 * and passing all four to the constructor. Nothing is cached, so each call queries every supplier
 * again.
 */
package app.core;

public final class ConfigFactory3 implements Supplier {
    public final Supplier<NetworkConfig> primaryProvider;
    public final Supplier<NetworkConfig> fourthProvider;
    public final Supplier<ConfigBase> thirdProvider;
    public final Supplier<CacheKeyBuilder> fifthProvider;

    public ConfigFactory3(Supplier<NetworkConfig> primaryProvider, Supplier<NetworkConfig> fourthProvider, Supplier<ConfigBase> thirdProvider, Supplier<CacheKeyBuilder> fifthProvider) {
        this.primaryProvider = primaryProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get() {
        NetworkConfig firstConfig = this.primaryProvider.get();
        NetworkConfig secondConfig = this.fourthProvider.get();
        Object configBase = this.thirdProvider.get();
        Object cacheKeyBuilder = this.fifthProvider.get();
        // Argument order matters: the primary supplier's value goes first, then the fourth, third
        // and fifth suppliers' values.
        return new DatabaseSchema(firstConfig, secondConfig, (ConfigBase) configBase, (CacheKeyBuilder) cacheKeyBuilder);
    }
}
