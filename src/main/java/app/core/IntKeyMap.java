/*
 * Keeps int keys sorted in one array with their values at the same index in another, so lookups
 * use binary search.
 */
package app.core;

import java.util.Arrays;

/**
 * Maps int keys to values in two sorted arrays.
 */
public class IntKeyMap<E> {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntKeyMap(int initialCapacity) {
        keys = new int[Math.max(initialCapacity, 1)];
        values = new Object[keys.length];
    }

    @SuppressWarnings("unchecked")
    public E get(int key, E valueIfKeyNotFound) {
        int i = ObjectUtil.binarySearch(keys, size, key);
        return i < 0 ? valueIfKeyNotFound : (E) values[i];
    }

    public void put(int key, E value) {
        int i = ObjectUtil.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // A miss gives the complement of the insertion point; keys [2,5] and key 3 give ~1, so 3
        // goes at index 1.
        i = ~i;
        if (size >= keys.length) {
            // Capacity is at least 1, so doubling always grows it.
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }
}
