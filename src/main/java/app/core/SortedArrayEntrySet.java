/*
 * A live entry view: size asks the map on every call, and each iterator call makes a new
 * SortedMapEntryIterator over the map, so changes to the map show through.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of a SortedArrayMap: the array's in key order, then the overflow's. */
public final class SortedArrayEntrySet extends AbstractSet {
    public final SortedArrayMap map;

    public SortedArrayEntrySet(SortedArrayMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new SortedMapEntryIterator(map);
    }

    @Override
    public final int size() {
        return map.size();
    }
}
