/*
 * Adds the SortedMap methods to AsMap by delegating to the underlying sorted map. Each range
 * method wraps the backing map's own range view in a new SortedAsMap over the same multimap, so a
 * range stays tied to that multimap rather than being a copy.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** AsMap over a sorted map; its ranges are views of the same multimap. */
public class SortedAsMap extends AsMap implements SortedMap {
    public SortedAsMap(MultimapBase multimap, SortedMap entries) {
        super(multimap, entries);
    }

    public SortedMap sortedMap() {
        return (SortedMap) this.entries;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public final Object firstKey() {
        // As with any SortedMap, an empty map throws NoSuchElementException here, and likewise in
        // lastKey.
        return sortedMap().firstKey();
    }

    @Override
    public final Object lastKey() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedAsMap(this.multimap, sortedMap().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedAsMap(this.multimap, sortedMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedAsMap(this.multimap, sortedMap().tailMap(fromKey));
    }

    @Override
    public SortedSet keySet() {
        // The key set is a SortedKeySetView over the same sorted map, not a copy.
        return new SortedKeySetView(this.multimap, sortedMap());
    }
}
