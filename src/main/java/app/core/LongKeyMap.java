/*
 * Keeps keys sorted in the first size slots of keys, with the matching value at the same index of
 * values, and finds them by binary search. A negative search result is the complement of the
 * insertion point. A DELETED value marks a slot as empty while its key stays in order.
 */
package app.core;

import java.util.Arrays;

/**
 * Maps long keys to values in two sorted arrays. Removed entries are marked {@link #DELETED} and
 * set {@link #garbage}; they are compacted away before the arrays grow.
 */
public class LongKeyMap<E> {
    public static final Object DELETED = new Object();

    public boolean garbage;
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;

    @SuppressWarnings("unchecked")
    public E get(long key, E valueIfKeyNotFound) {
        int i = ObjectUtil.binarySearch(keys, size, key);
        // A DELETED slot counts as absent, so the default comes back.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) values[i];
    }

    public void put(long key, E value) {
        int i = ObjectUtil.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        // Reusing a DELETED slot at the insertion point keeps the order: with keys [1, 3, 5] and 5
        // deleted, putting 4 lands at index 2 and gives [1, 3, 4].
        if (i < size && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // Compaction runs only when the arrays are full and hold marks. It moves entries, so the
        // insertion point is searched again.
        if (garbage && size >= keys.length) {
            gc();
            i = ~ObjectUtil.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            // Capacity doubles, for example from 10 to 20; the insertion then shifts the tail one
            // place right.
            int n = size * 2;
            keys = Arrays.copyOf(keys, n);
            values = Arrays.copyOf(values, n);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    private void gc() {
        int o = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != DELETED) {
                keys[o] = keys[i];
                values[o] = values[i];
                o++;
            }
        }
        // Clears the freed tail so that removed values are no longer referenced.
        Arrays.fill(values, o, size, null);
        garbage = false;
        size = o;
    }
}
