/*
 * Entry i keeps its key at array[2i] and its value at array[2i + 1]; lookups scan linearly and
 * compare with Objects.equals, so null keys work.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map kept in one array of alternating keys and values, for a few entries where a hash map
 * would cost more memory.
 */
public class CompactMap<K, V> {
    public Object[] array;
    public int size;

    public CompactMap(int capacity) {
        array = new Object[capacity * 2];
    }

    /** The index of the key's entry, or -1. */
    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i * 2], key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        // Null both when the key has no entry and when it maps to null.
        return index < 0 ? null : (V) array[index * 2 + 1];
    }

    /** The key's value, or defaultValue when the key has no entry. */
    @SuppressWarnings("unchecked")
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        // Unlike get, a key stored with null returns null here, not defaultValue.
        return index < 0 ? defaultValue : (V) array[index * 2 + 1];
    }

    /** Stores the value under the key; returns the value it replaced, or null. */
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            V old = (V) array[index * 2 + 1];
            array[index * 2 + 1] = value;
            return old;
        }
        // Grows only when full, doubling with a floor of 8 slots: capacity 3 gives 6 slots, and
        // the fourth put grows the array to 12.
        if (size * 2 == array.length) {
            array = Arrays.copyOf(array, Math.max(8, array.length * 2));
        }
        array[size * 2] = key;
        array[size * 2 + 1] = value;
        size++;
        return null;
    }
}
