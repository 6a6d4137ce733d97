/*
 * Both methods hold the instance lock, and get counts as a use, so reading an entry sends it to
 * the back of the eviction order.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * Keeps at most maxSize entries; putting one more drops the least recently used entry.
 */
public class BaseLruCache<K, V> {
    private final int maxSize;
    /**
     * The access-order flag makes the key iterator start at the least recently used entry.
     */
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);

    public BaseLruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    public final synchronized V get(K key) {
        return map.get(key);
    }

    public final synchronized V put(K key, V value) {
        V previous = map.put(key, value);
        while (map.size() > maxSize) {
            // With maxSize 2 holding a and then b, putting c removes a, unless a was read after b
            // was put.
            map.remove(map.keySet().iterator().next());
        }
        return previous;
    }
}
