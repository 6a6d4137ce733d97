// Stand-in for the ads SDK's database schema.
package app.core;

/** The network configs, config base and cache key builder a database is laid out with. */
public class DatabaseSchema {
    public final NetworkConfig primaryConfig;
    public final NetworkConfig secondaryConfig;
    public final ConfigBase configBase;
    public final CacheKeyBuilder cacheKeyBuilder;

    public DatabaseSchema(NetworkConfig primaryConfig, NetworkConfig secondaryConfig, ConfigBase configBase, CacheKeyBuilder cacheKeyBuilder) {
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        this.configBase = configBase;
        this.cacheKeyBuilder = cacheKeyBuilder;
    }
}
