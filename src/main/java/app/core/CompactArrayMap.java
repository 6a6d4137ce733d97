package app.core;

/** A CompactMap made with room for a given number of entries. */
public class CompactArrayMap<K, V> extends CompactMap<K, V> {
    public CompactArrayMap(int capacity) {
        super(capacity);
    }
}
