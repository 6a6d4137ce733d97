/*
 * Listener bound to one key that, on any removal report, drops that key from both the store's
 * entries and the state's pending keys, ignoring the reported uri.
 */
package app.core;

public class CacheRemovalListener implements CacheEvents.Listener {

    public final CacheStore cache;

    public final String key;

    public final CacheState cacheState;

    public CacheRemovalListener(CacheStore cache, String key, CacheState cacheState) {
        this.cache = cache;
        this.key = key;
        this.cacheState = cacheState;
    }

    @Override
    public void onRemoved(String uri) {
        this.cache.entries.remove(this.key);
        this.cacheState.pendingKeys.remove(this.key);
    }

    @Override
    public void onAdded(String str) {
    }
}
