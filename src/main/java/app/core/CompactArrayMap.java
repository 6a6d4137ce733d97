package app.core;

/** A CompactMap, made empty or with room for a given number of entries. */
public class CompactArrayMap<K, V> extends CompactMap<K, V> {
    public CompactArrayMap() {
        super(0);
    }

    public CompactArrayMap(int capacity) {
        super(capacity);
    }
}
