/*
 * Adds NavigableMap queries to SortedAsMap by delegating to the backing navigable map of keys to
 * value collections. Key queries return the raw key, entry queries go through wrapEntry, and every
 * range or descending view is a new NavigableAsMap over a view of the same backing map with the
 * same multimap, so changes through any of them reach the one multimap. Polling removes through an
 * entry-set iterator and returns a snapshot of the removed values.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

/** AsMap over a navigable map; its ranges and descending view are views of the same multimap. */
public final class NavigableAsMap extends SortedAsMap implements NavigableMap {
    public NavigableAsMap(MultimapBase multimap, NavigableMap entries) {
        super(multimap, entries);
    }

    @Override
    public final NavigableMap sortedMap() {
        // The cast holds because the constructor accepts only a NavigableMap, and every range view
        // below passes one too.
        return (NavigableMap) this.entries;
    }

    @Override
    @CheckForNull
    public final Map.Entry lowerEntry(Object key) {
        // The neighbouring entry is looked up in the backing map and then passed to wrapEntry
        // rather than returned as the raw map entry.
        return wrapEntry(sortedMap().lowerEntry(key));
    }

    @Override
    @CheckForNull
    public final Object lowerKey(Object key) {
        // Key lookups return the backing map's key as is, with no wrapping.
        return sortedMap().lowerKey(key);
    }

    @Override
    @CheckForNull
    public final Map.Entry floorEntry(Object key) {
        return wrapEntry(sortedMap().floorEntry(key));
    }

    @Override
    @CheckForNull
    public final Object floorKey(Object key) {
        return sortedMap().floorKey(key);
    }

    @Override
    @CheckForNull
    public final Map.Entry ceilingEntry(Object key) {
        return wrapEntry(sortedMap().ceilingEntry(key));
    }

    @Override
    @CheckForNull
    public final Object ceilingKey(Object key) {
        return sortedMap().ceilingKey(key);
    }

    @Override
    @CheckForNull
    public final Map.Entry higherEntry(Object key) {
        return wrapEntry(sortedMap().higherEntry(key));
    }

    @Override
    @CheckForNull
    public final Object higherKey(Object key) {
        return sortedMap().higherKey(key);
    }

    @Override
    @CheckForNull
    public final Map.Entry firstEntry() {
        return wrapEntry(sortedMap().firstEntry());
    }

    @Override
    @CheckForNull
    public final Map.Entry lastEntry() {
        return wrapEntry(sortedMap().lastEntry());
    }

    @Override
    @CheckForNull
    public final Map.Entry pollFirstEntry() {
        // Removal goes through this view's entry-set iterator rather than the backing map's
        // pollFirstEntry.
        return pollEntry(entrySet().iterator());
    }

    @Override
    @CheckForNull
    public final Map.Entry pollLastEntry() {
        // The last entry is the first one of the descending view, so one pollEntry serves both
        // ends.
        return pollEntry(descendingMap().entrySet().iterator());
    }

    /** Removes the iterator's next key and returns it with a read-only copy of its values. */
    @CheckForNull
    public final Map.Entry pollEntry(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        // The values are copied before the key is removed, so the returned entry does not depend
        // on that collection after removal.
        ArrayList output = new ArrayList((Collection) entry.getValue());
        iterator.remove();
        // Both the entry and its list are read-only; setValue or add on the result throws.
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), Collections.unmodifiableList(output));
    }

    @Override
    public final NavigableMap descendingMap() {
        // Built over the backing map's descending view with the same multimap, so it is a live
        // reversed view, not a copy.
        return new NavigableAsMap(this.multimap, sortedMap().descendingMap());
    }

    @Override
    public final NavigableSet keySet() {
        // Every call builds a new NavigableKeySetView over the same backing map.
        return new NavigableKeySetView(this.multimap, sortedMap());
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return keySet();
    }

    @Override
    public final NavigableSet descendingKeySet() {
        // Goes through descendingMap, so the set is a live reversed view of the same keys.
        return descendingMap().navigableKeySet();
    }

    @Override
    public final NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableAsMap(this.multimap, sortedMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public final SortedMap subMap(Object fromKey, Object toKey) {
        // Half-open like SortedMap: for keys 1 to 6, subMap(2, 5) holds 2, 3 and 4.
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public final NavigableMap headMap(Object toKey, boolean inclusive) {
        return new NavigableAsMap(this.multimap, sortedMap().headMap(toKey, inclusive));
    }

    @Override
    public final SortedMap headMap(Object toKey) {
        // The one-argument form excludes toKey.
        return headMap(toKey, false);
    }

    @Override
    public final NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return new NavigableAsMap(this.multimap, sortedMap().tailMap(fromKey, inclusive));
    }

    @Override
    public final SortedMap tailMap(Object fromKey) {
        // The one-argument form includes fromKey, so tailMap(3) starts at 3.
        return tailMap(fromKey, true);
    }
}
