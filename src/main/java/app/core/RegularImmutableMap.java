/*
 * Looks up keys in an insertion-ordered array of alternating keys and values through a
 * power-of-two hash table of entry indexes. create sizes the table, fills it by linear probing and
 * refuses duplicate keys. get repeats the same probe sequence, and the key, value and entry views
 * read the shared array directly.
 */
package app.core;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Immutable map over an array of alternating keys and values, in insertion order, with an
 * open-addressed hash table of entry indexes (plus one; 0 is an empty slot) for lookups.
 */
public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public final transient int[] hashTable;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public RegularImmutableMap(int[] hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * Multiplies, rotates and multiplies again, so the low bits kept by the mask depend on all
     * bits of the hash code.
     */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** Builds the table; a key given twice is refused. */
    public static <K, V> RegularImmutableMap<K, V> create(int size, Object[] alternatingKeysAndValues) {
        // Starts at the smallest power of two at least size, and at least 2, then doubles until
        // the load is at most 0.7: size 5 gives 8, while size 6 gives 8 and then 16 because 6 >
        // 5.6.
        int tableSize = Integer.highestOneBit(Math.max(size, 2) - 1) << 1;
        while (size > 0.7d * tableSize) {
            tableSize <<= 1;
        }
        int[] table = new int[tableSize];
        int mask = tableSize - 1;
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[i * 2];
            Object value = alternatingKeysAndValues[i * 2 + 1];
            // A null key fails here with a NullPointerException from hashCode.
            int slot = smear(key.hashCode()) & mask;
            // Linear probing. The 0.7 limit keeps at least one slot empty, so this loop and the
            // one in get always end.
            while (table[slot] != 0) {
                Object existing = alternatingKeysAndValues[(table[slot] - 1) * 2];
                if (existing.equals(key)) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                            + " and " + existing + "=" + alternatingKeysAndValues[(table[slot] - 1) * 2 + 1]);
                }
                slot = (slot + 1) & mask;
            }
            table[slot] = i + 1;
        }
        return new RegularImmutableMap<>(table, alternatingKeysAndValues, size);
    }

    @Override
    @CheckForNull
    public final V get(@CheckForNull Object key) {
        // Null is answered without hashing, because create can never have stored a null key.
        if (key == null) {
            return null;
        }
        int mask = this.hashTable.length - 1;
        int slot = smear(key.hashCode()) & mask;
        while (this.hashTable[slot] != 0) {
            int index = this.hashTable[slot] - 1;
            if (key.equals(this.alternatingKeysAndValues[index * 2])) {
                return (V) this.alternatingKeysAndValues[index * 2 + 1];
            }
            slot = (slot + 1) & mask;
        }
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableSet<Map.Entry<K, V>> createEntrySet() {
        return new ImmutableEntrySet<>(this, this.alternatingKeysAndValues, this.size);
    }

    @Override
    public final ImmutableSet<K> createKeySet() {
        // The key list reads slots 0, 2, 4 and so on, and the value list reads slots 1, 3, 5, both
        // from the shared array.
        return new ImmutableMapKeySet<>(this, (ImmutableList) new RegularImmutableList2(this.alternatingKeysAndValues, 0, this.size));
    }

    @Override
    public final ImmutableCollection<V> createValues() {
        return (ImmutableCollection) new RegularImmutableList2(this.alternatingKeysAndValues, 1, this.size);
    }
}
