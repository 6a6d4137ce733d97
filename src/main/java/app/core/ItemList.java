/*
 * AutoValue-annotated abstract type that exposes a list of cache entry info items.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {

    public ItemList() {
    }

    public abstract List<CacheEntryInfo> getItems();
}
