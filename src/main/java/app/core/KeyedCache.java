/*
 * Looks up cached adapter entries by trying a list of keys in order and returning the first one
 * found.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class KeyedCache {
    @GuardedBy("this")
    public final Map<String, AdapterCacheEntry> entries;

    public KeyedCache() {
        this.entries = new HashMap<>();
    }

    @Nullable
    public final AdapterCacheEntry findFirst(List<String> list) {
        AdapterCacheEntry from;
        for (String str : list) {
            // The lock is held for each single lookup, not for the whole loop, so other threads
            // may change the map between keys.
            synchronized (this) {
                from = this.entries.get(str);
            }
            if (from != null) {
                return from;
            }
        }
        // Null means no key matched, which includes an empty list.
        return null;
    }
}
