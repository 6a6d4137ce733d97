/*
 * Presents an entry set's flat key and value array as a read-only list of entries, without copying
 * the array.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Map;

/** List view of an ImmutableEntrySet: entry i is read from the pair of slots 2i and 2i+1. */
public final class ImmutableAsList<K, V> extends ImmutableList<Map.Entry<K, V>> {
    public final ImmutableEntrySet<K, V> entrySet;

    public ImmutableAsList(ImmutableEntrySet<K, V> entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Map.Entry<K, V> get(int index) {
        // Valid indices run from 0 to size minus 1; index 2 reads the key at slot 4 and the value
        // at slot 5.
        Preconditions.checkIndex(index, this.entrySet.size, "index");
        Object[] entries = this.entrySet.entries;
        return new AbstractMap.SimpleImmutableEntry<>((K) entries[index * 2], (V) entries[index * 2 + 1]);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
