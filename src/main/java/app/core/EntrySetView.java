/*
 * Gives an entry-set view over an AsMap. Iteration comes from EntryIterator2, and membership is
 * tested against the backing entries' entry set. Removal drops the entry's whole key from the
 * multimap and subtracts that key's value count from totalSize.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class EntrySetView extends AbstractMultimapView {
    public final AsMap backingMap;

    public EntrySetView(AsMap entries) {
        this.backingMap = entries;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator2(this.backingMap);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Collection collection = backingMap.entries.entrySet();
        Objects.requireNonNull(collection);
        try {
            // An argument that makes the lookup throw ClassCastException or NullPointerException
            // counts as absent.
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        // contains runs first, so the cast below only sees an object already present in the
        // backing entry set.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        MultimapBase multimap = backingMap.multimap;
        Object key = entry.getKey();
        Map map = multimap.map;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            // A ClassCastException or NullPointerException here leaves removed null, so no size
            // changes, yet the method still returns true.
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            // The value collection is emptied as well as unmapped; for example, a key with 3
            // values lowers totalSize by 3.
            collection.clear();
            multimap.totalSize -= size;
        }
        return true;
    }
}
