/*
 * Stores key-value pairs in two lists, where index i of keys and index i of values form one entry.
 * Keys are found by a linear scan with ObjectUtil.equal, so each lookup costs time in proportion
 * to the entry count. New keys are appended, which keeps keyAt in insertion order. The size field
 * is counted by hand alongside the lists.
 */
package app.core;

import java.util.ArrayList;

/**
 * A small map kept in two parallel lists; lookups compare keys one by one.
 */
public class ArrayBackedMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();
    /** How many entries the map holds. */
    public int size;

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public V get(Object key) {
        // A null result means either that the key is absent or that it maps to null; the two cases
        // can't be told apart here.
        return getOrDefault(key, null);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int i = indexOf(key);
        return i < 0 ? defaultValue : values.get(i);
    }

    public V put(K key, V value) {
        int i = indexOf(key);
        if (i >= 0) {
            // An existing key keeps its position, so insertion order is unchanged; only the value
            // is replaced, and the old value is returned.
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public V remove(Object key) {
        int i = indexOf(key);
        if (i < 0) {
            return null;
        }
        // Removing at the same index from both lists keeps them aligned, and later entries shift
        // down one: after put(a), put(b), remove(a), keyAt(0) gives b.
        keys.remove(i);
        size--;
        return values.remove(i);
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }

    /** The key at the given index, in insertion order. */
    public K keyAt(int index) {
        return keys.get(index);
    }

    private int indexOf(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (ObjectUtil.equal(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }
}
