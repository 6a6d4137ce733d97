/*
 * Presents a multimap's key-to-collection map as a plain Map whose values are the multimap's
 * wrapped, live collections. Reads go to the entries map, and each collection passes through
 * multimap.wrapCollection on the way out. Removal goes the other way: it updates
 * multimap.totalSize and empties the stored collection. Size counts keys, not values.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Map view of a multimap (or of part of its map): each key maps to a live view of its values,
 * and removing a key removes its values from the multimap.
 */
public class AsMap extends AbstractMap {
    public final MultimapBase multimap;
    public final Map entries;

    public AsMap(MultimapBase multimap, Map entries) {
        this.multimap = multimap;
        this.entries = entries;
    }

    @CheckForNull
    public final Map.Entry wrapEntry(@CheckForNull Map.Entry entry) {
        // A null entry stays null, so callers can pass the result of a lookup that found nothing.
        if (entry == null) {
            return null;
        }
        Object key = entry.getKey();
        return new AbstractMap.SimpleImmutableEntry(key, this.multimap.wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this);
    }

    @Override
    public Set keySet() {
        return new MultimapKeySet(this.multimap, this.entries);
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        // A backing map such as a sorted one may throw on a key of the wrong type or on null; both
        // cases count as "not present", as a Map query expects.
        try {
            return this.entries.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Collection collection;
        try {
            collection = (Collection) this.entries.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
        // The raw collection is never handed out; the caller gets the multimap's wrapped view for
        // that key.
        return collection == null ? null : this.multimap.wrapCollection(key, collection);
    }

    /** Removes the key with its values and returns a copy of them. */
    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        Collection collection = (Collection) this.entries.remove(key);
        if (collection == null) {
            return null;
        }
        // The values are copied before clear() runs, because the same collection object empties in
        // place and any view still holding it sees that. Example: a key with 3 values lowers
        // totalSize by 3 and returns a list of those 3.
        ArrayList output = new ArrayList(collection);
        this.multimap.totalSize -= collection.size();
        collection.clear();
        return output;
    }

    @Override
    public final int size() {
        return this.entries.size();
    }
}
