// Stand-in for the ads SDK's ad info that carries an ad's cache key.
package app.core;

/** The key under which an ad's config is cached. */
public final class AdUnitKey {
    public final String key;

    public AdUnitKey(String key) {
        this.key = key;
    }
}
