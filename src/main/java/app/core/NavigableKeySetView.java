/*
 * Adds NavigableSet queries to SortedKeySetView by asking the backing navigable map for its keys,
 * so values are never looked at. Polling removes through this view's own iterators, and every
 * range or descending set is a new NavigableKeySetView over a view of the same backing map,
 * sharing owner2.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** Key set of a multimap over a navigable map; removing a key removes its values. */
public final class NavigableKeySetView extends SortedKeySetView implements NavigableSet<Object> {
    public NavigableKeySetView(MultimapBase owner, NavigableMap map) {
        super(owner, map);
    }

    @Override
    public final NavigableMap backingSortedMap() {
        // The cast holds because the constructor and all range views pass only NavigableMaps.
        return (NavigableMap) this.map;
    }

    @Override
    @CheckForNull
    public final Object lower(Object key) {
        // Neighbour lookups read only the backing map's keys; nothing is removed.
        return backingSortedMap().lowerKey(key);
    }

    @Override
    @CheckForNull
    public final Object floor(Object key) {
        return backingSortedMap().floorKey(key);
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object key) {
        return backingSortedMap().ceilingKey(key);
    }

    @Override
    @CheckForNull
    public final Object higher(Object key) {
        return backingSortedMap().higherKey(key);
    }

    @Override
    @CheckForNull
    public final Object pollFirst() {
        // Removal goes through this view's iterator rather than the backing map.
        return pollNext(iterator());
    }

    @Override
    @CheckForNull
    public final Object pollLast() {
        // The last key is the first one of the descending iterator.
        return pollNext(descendingIterator());
    }

    /** Removes and returns the iterator's next key, with its values. */
    @CheckForNull
    public static Object pollNext(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Object key = iterator.next();
        // Removed through the iterator before returning, so the key is gone from the backing map
        // when the caller gets it.
        iterator.remove();
        return key;
    }

    @Override
    public final NavigableSet<Object> descendingSet() {
        // A live reversed set over the same backing map and owner, not a copy.
        return new NavigableKeySetView(this.owner2, backingSortedMap().descendingMap());
    }

    @Override
    public final Iterator<Object> descendingIterator() {
        // Each call builds a new descending view and takes its iterator.
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet<Object> subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableKeySetView(this.owner2, backingSortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        // Half-open: for keys 1 to 6, subSet(2, 5) holds 2, 3 and 4.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet<Object> headSet(Object toElement, boolean inclusive) {
        return new NavigableKeySetView(this.owner2, backingSortedMap().headMap(toElement, inclusive));
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The one-argument form excludes toElement.
        return headSet(toElement, false);
    }

    @Override
    public final NavigableSet<Object> tailSet(Object fromElement, boolean inclusive) {
        return new NavigableKeySetView(this.owner2, backingSortedMap().tailMap(fromElement, inclusive));
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        // The one-argument form includes fromElement.
        return tailSet(fromElement, true);
    }
}
