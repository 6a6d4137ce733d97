/*
 * Reads the head entry of the pair cache's queue without removing it and parses it into a
 * CachedPair, or returns null.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class ConfigLoader {
    public static WeakReference<ConfigLoader> cachedRef;
    public PairCache cache;
    public final Executor executor;
    public final SharedPreferences preferences;

    public ConfigLoader(SharedPreferences preferences, Executor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    public synchronized CachedPair loadCachedPair() {
        PairCache cache = this.cache;
        String entry;
        // The queue is locked only for the peek; parsing runs outside that lock.
        synchronized (cache.queue) {
            entry = cache.queue.peek();
        }
        Pattern pattern = CachedPair.PATTERN;
        // A null or empty head, such as an empty queue, yields null.
        boolean empty = TextUtils.isEmpty(entry);
        CachedPair pair = null;
        if (!empty) {
            // An entry holds exactly two parts separated by '!'.
            String[] parts = entry.split("!", -1);
            if (parts.length == 2) {
                pair = new CachedPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
