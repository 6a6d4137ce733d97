// Stand-in for the ads SDK's keyed cache manager.
package app.core;

/** Manages the cache with the given name and options. */
public class KeyedCacheManager {
    public final String name;
    public final ProviderOptions options;

    public KeyedCacheManager(String name, ProviderOptions options) {
        this.name = name;
        this.options = options;
    }
}
