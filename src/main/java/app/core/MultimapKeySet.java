/*
 * Key-set view over a multimap's backing map from keys to value collections. Equality, hashing and
 * containsAll delegate to the map's own key set. Removing a key drops all of its values and
 * subtracts their count from the owner's totalSize, so the multimap size stays in step. clear
 * removes keys one at a time through the EntryIterator returned by iterator.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapKeySet extends KeySetView2 {
    public final MultimapBase owner;

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (this == object) {
            return true;
        }
        return map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    public MultimapKeySet(MultimapBase owner, Map map) {
        super(map);
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = map.entrySet().iterator();
        return new EntryIterator(this, it);
    }

    @Override
    public final boolean remove(@CheckForNull Object object) {
        // Example: a key holding 3 values with totalSize 10 leaves totalSize 7 and returns true. A
        // key mapped to an empty collection is still removed but returns false. The collection is
        // cleared so that any other holder of it sees it empty.
        Collection collection = (Collection) map.remove(object);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        MultimapBase base = owner;
        int total = base.totalSize;
        base.totalSize = total - size;
        return size > 0;
    }

    @Override
    public final void clear() {
        // Removal goes through the iterator's remove rather than map.clear, one entry at a time,
        // until hasNext is false.
        Iterator iterator = iterator();
        while (true) {
            EntryIterator keyIterator = (EntryIterator) iterator;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }
}
