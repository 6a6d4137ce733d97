/*
 * Builds a JSON array of adapter statuses, filling its item list at most once under a lock. toJson
 * returns the items when already loaded, fills them synchronously from the config's adapter
 * statuses when its failed flag is set, and otherwise registers a population listener on the
 * initialization future. populate turns each status into a ResponseItem with cached data looked up
 * by adapter name, then marks the collector loaded so later calls are ignored.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResponseItemCollector {
    public final MobileAdsInitializer config;
    public boolean loaded;
    public final List<ResponseItem> items;
    public final KeyedCache store;
    /**
     * Guards items and loaded; both toJson and populate synchronize on it.
     */
    public final Object lock = new Object();

    public ResponseItemCollector(MobileAdsInitializer config, KeyedCache store) {
        this.config = config;
        this.store = store;
        this.items = new ArrayList();
    }

    public final JSONArray toJson() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        synchronized (this.lock) {
            if (this.loaded) {
                for (ResponseItem item : this.items) {
                    jsonArray.put(item.toJson());
                }
            } else if (this.config.failed) {
                // Calling populate while holding the lock works because Java monitors are
                // reentrant for the same thread.
                populate(this.config.getAdapterStatuses());
                for (ResponseItem item : this.items) {
                    jsonArray.put(item.toJson());
                }
            } else {
                // Not ready yet: populate later and return an empty array for now.
                this.config.initializationFuture.addListener(new InitializationRunnable(this.config, new PopulateCallback(this)),
                        this.config.backgroundExecutor);
            }
        }
        return jsonArray;
    }

    public final void populate(List<zzbrl> results) {
        synchronized (this.lock) {
            if (this.loaded) {
                return;
            }
            // Keyed by adapterName; a missing cache entry or null data gives an empty string value.
            for (zzbrl result : results) {
                List<ResponseItem> list = this.items;
                String str = result.adapterName;
                KeyedCache cache = this.store;
                AdapterCacheEntry cacheEntry;
                // The cache map is read under the cache's own monitor, nested inside this
                // collector's lock.
                synchronized (cache) {
                    cacheEntry = cache.entries.get(str);
                }
                // A ready adapter gets status 1 and any other gets 0, with description and latency
                // copied as given.
                list.add(new ResponseItem(str, cacheEntry == null ? "" : cacheEntry.data == null ? "" : cacheEntry.data.toString(), result.isReady ? 1 : 0, result.description, result.latency));
            }
            // Set even when results is empty, so a later call with other statuses adds nothing.
            this.loaded = true;
        }
    }
}
