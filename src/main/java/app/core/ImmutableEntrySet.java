/*
 * Entry set of an ImmutableMap, backed by a flat entries array and a separate size. Iteration and
 * copying go through asList, which is an ImmutableAsList over this set, while membership is
 * answered by looking the entry's key up in the map instead of scanning the array.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    public final transient Object[] entries;
    public final transient ImmutableMap<K, V> map;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final ReadOnlyIterator<Map.Entry<K, V>> iteratorImpl() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyInto(Object[] array, int offset) {
        return asList().copyInto(array, offset);
    }

    @Override
    public final ImmutableList<Map.Entry<K, V>> createAsList() {
        return new ImmutableAsList(this);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry counts only if its value is non-null and equals map.get(key); for example ("a",
        // 1) is contained when the map holds "a" mapped to 1, but an entry with a null value never
        // is.
        return value != null && value.equals(map.get(key));
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        // The count comes from the constructor, not from entries.length.
        return this.size;
    }
}
