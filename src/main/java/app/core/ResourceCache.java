/*
 * Holds two object pools built with the argument 256 and an item array with 32 slots.
 */
package app.core;

public class ResourceCache {
    public ObjectPool<CacheEntry4> entryPool = new ObjectPool<>(256);
    public ObjectPool<CacheItem> itemPool = new ObjectPool<>(256);
    public CacheItem[] items = new CacheItem[32];
}
