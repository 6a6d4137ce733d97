// Stand-in for the transport runtime's SQLite event store.
package app.core;

/** The network configs, config base and cache key builder a database is laid out with. */
public class DatabaseSchema {
    /** The encoding events are stored with. */
    public static final QueryConfig queryConfig = new QueryConfig("proto");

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

    /** A step run against a database or cursor. */
    public interface Function<T, U> {
        U apply(T input);
    }

    /** A step that produces a value from nothing. */
    public interface Producer<T> {
        T produce();
    }

    /** One metadata key and value of a stored event. */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
