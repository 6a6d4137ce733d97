/*
 * Runs as a Callable that resolves one cached JSON entry and one default JSON config for a request
 * and returns both in a LookupResult. The entry comes from a two-level cache keyed first by group
 * and then by key. The defaults come from the same cache. Each half is gated by its own flag from
 * the shared AppSettings2 instance, and either half may be null in the result.
 */
package app.core;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CachedJsonLookup implements Callable {
    public final LookupRequest request;

    public CachedJsonLookup(LookupRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        LookupRequest request = this.request;
        JsonConfigCache cache = request.cache;
        String key = request.adInfo.key;
        String group = request.group;
        // A missing cache throws here even when both flags are off.
        Objects.requireNonNull(cache);
        ConfigFlag<Boolean> lookupFlag = ConfigKeys.CACHED_CONFIG_ENABLED;
        AppSettings2 settings = AppSettings2.INSTANCE;
        boolean lookupEnabled = settings.flags.get(lookupFlag).booleanValue();
        JSONObject none = null;
        JSONObject entry;
        if (lookupEnabled && key != null && group != null) {
            // The cache is loaded lazily, on the first lookup that passes the flag and null
            // checks.
            if (!cache.loaded) {
                cache.load();
            }
            Map<String, JSONObject> map = cache.entries.get(group);
            if (map != null) {
                entry = map.get(key);
                if (entry == null) {
                    // Fall back to an alternate key for the same group.
                    String alternateKey = ParcelReader.findAlternateKey(cache.source, key, group);
                    if (alternateKey != null) {
                        entry = map.get(alternateKey);
                    } else {
                        entry = null;
                    }
                }
            } else {
                entry = null;
            }
        } else {
            entry = null;
        }
        // Defaults do not depend on the entry. With the default flag on and the lookup flag off,
        // the result holds a null entry plus defaultConfig.
        JsonConfigCache defaultsCache = request.cache;
        Objects.requireNonNull(defaultsCache);
        ConfigFlag<Boolean> defaultsFlag = ConfigKeys.DEFAULT_CONFIG_ENABLED;
        JSONObject defaults = settings.flags.get(defaultsFlag).booleanValue() ? defaultsCache.defaultConfig : none;
        return new LookupResult(entry, defaults);
    }
}
