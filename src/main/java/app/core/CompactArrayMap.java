/*
 * The default constructor starts with a zero-length array, which grows on the first put.
 */
package app.core;

/** A CompactMap, made empty, with room for a given number of entries, or as a copy of another map. */
public class CompactArrayMap<K, V> extends CompactMap<K, V> {
    public CompactArrayMap() {
        super(0);
    }

    public CompactArrayMap(int capacity) {
        super(capacity);
    }

    /** A new map holding the entries of the given one. */
    @SuppressWarnings("unchecked")
    public CompactArrayMap(CompactMap<K, V> map) {
        super(map.size);
        for (int i = 0; i < map.size; i++) {
            // The source keys are distinct, so each put appends into the exact room that
            // super(map.size) made.
            put((K) map.array[i * 2], (V) map.array[i * 2 + 1]);
        }
    }
}
