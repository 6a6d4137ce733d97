/*
 * Implements the Map interface with a small hash layout. put allocates the arrays lazily, links
 * each new entry at the head of its bucket, and doubles the table once entries outnumber buckets.
 * A lookup walks one bucket's chain and compares the stored hash before the key. Every public
 * method checks the delegate first, because convertToDelegate drops the arrays and leaves the
 * LinkedHashMap holding everything. The key, value and entry views are built over this object.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Compact hash map: keys and values sit in parallel arrays in insertion order, chained from a
 * bucket table by index. A removed entry is filled by moving the last entry into its slot. When
 * one bucket's chain grows too long the entries move to a LinkedHashMap delegate, which then
 * serves every call.
 */
public class LinkedMultimapStore<K, V> extends AbstractMap<K, V> {
    /** Returned by removeHelper when the key is absent. */
    public static final Object NOT_FOUND = new Object();
    /**
     * When a put finds this many other entries already in the target bucket, the whole map
     * switches to the delegate instead of adding to the chain.
     */
    public static final int MAX_CHAIN_LENGTH = 9;

    @CheckForNull
    public Map<K, V> delegate;
    /** Bucket heads: entry index plus one, 0 for an empty bucket. */
    @CheckForNull
    public int[] table;
    /**
     * The spread hash of each entry, kept so that lookups and rehashing do not call hashCode
     * again.
     */
    public int[] hashes;
    /** Next entry in the same bucket: entry index plus one, 0 at the chain's end. */
    public int[] next;
    public Object[] keys;
    public Object[] values;
    public int size;

    public LinkedMultimapStore() {
    }

    @CheckForNull
    public final Map<K, V> getDelegate() {
        return this.delegate;
    }

    /**
     * Folds the high 16 bits into the low ones, because choosing a bucket uses only the low bits.
     * 0x12345678 becomes 0x1234444C, which is bucket 0 in a table of 4. A null key hashes to 0.
     */
    public static int hash(@CheckForNull Object key) {
        int h = key == null ? 0 : key.hashCode();
        return h ^ (h >>> 16);
    }

    /** Index of the key's entry, or -1. */
    public final int indexOf(@CheckForNull Object key) {
        if (this.table == null) {
            return -1;
        }
        int h = hash(key);
        // The mask works because the table length is always a power of two: it starts at 4 and
        // only doubles.
        int i = this.table[h & (this.table.length - 1)] - 1;
        while (i >= 0) {
            // The cheap hash comparison rules out most non-matching keys before equals is called.
            // Objects.equals also matches a null key.
            if (this.hashes[i] == h && Objects.equals(this.keys[i], key)) {
                return i;
            }
            i = this.next[i] - 1;
        }
        return -1;
    }

    @Override
    public final int size() {
        Map<K, V> delegate = this.delegate;
        return delegate != null ? delegate.size() : this.size;
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        Map<K, V> delegate = this.delegate;
        return delegate != null ? delegate.containsKey(key) : indexOf(key) >= 0;
    }

    @Override
    @CheckForNull
    public final V get(@CheckForNull Object key) {
        Map<K, V> delegate = this.delegate;
        if (delegate != null) {
            return delegate.get(key);
        }
        int i = indexOf(key);
        return i < 0 ? null : (V) this.values[i];
    }

    @Override
    @CheckForNull
    public final V put(K key, V value) {
        Map<K, V> delegate = this.delegate;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        // The arrays are allocated on the first put, so an unused map holds only null references.
        if (this.table == null) {
            this.table = new int[4];
            this.hashes = new int[4];
            this.next = new int[4];
            this.keys = new Object[4];
            this.values = new Object[4];
        }
        int h = hash(key);
        int bucket = h & (this.table.length - 1);
        int chainLength = 0;
        // One walk both looks for an existing key to overwrite and counts the chain's length for
        // the switch to the delegate.
        for (int i = this.table[bucket] - 1; i >= 0; i = this.next[i] - 1) {
            if (this.hashes[i] == h && Objects.equals(this.keys[i], key)) {
                V old = (V) this.values[i];
                this.values[i] = value;
                return old;
            }
            chainLength++;
        }
        // If the bucket already holds 9 entries, the new key would be a tenth link, so every entry
        // moves to the delegate and the put is done there.
        if (chainLength >= MAX_CHAIN_LENGTH) {
            return convertToDelegate().put(key, value);
        }
        int index = this.size;
        // The four parallel arrays grow together by doubling (4, 8, 16), so an index is valid in
        // all of them.
        if (index == this.keys.length) {
            int capacity = index * 2;
            this.hashes = Arrays.copyOf(this.hashes, capacity);
            this.next = Arrays.copyOf(this.next, capacity);
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        this.hashes[index] = h;
        this.keys[index] = key;
        this.values[index] = value;
        // The new entry becomes the bucket's head and points at the old head. Encoding indexes as
        // plus one keeps 0 free to mark an empty bucket or the end of a chain.
        this.next[index] = this.table[bucket];
        this.table[bucket] = index + 1;
        this.size = index + 1;
        // Doubling the table as soon as entries outnumber buckets keeps the load at no more than
        // one entry per bucket on average.
        if (this.size > this.table.length) {
            resizeTable(this.table.length * 2);
        }
        return null;
    }

    public final void resizeTable(int length) {
        int[] newTable = new int[length];
        for (int i = 0; i < this.size; i++) {
            // Every chain is rebuilt from the stored hashes. Entries are inserted at the head in
            // index order, so each new chain lists its entries from the highest index to the
            // lowest.
            int bucket = this.hashes[i] & (length - 1);
            this.next[i] = newTable[bucket];
            newTable[bucket] = i + 1;
        }
        this.table = newTable;
    }

    /** Moves every entry, in order, into a LinkedHashMap that serves the map from then on. */
    public final Map<K, V> convertToDelegate() {
        // Entries are copied in index order. This keeps insertion order, except where a removal
        // moved the last entry into a freed slot.
        Map<K, V> map = new LinkedHashMap<>(AppUtils.capacityFor(this.size + 1));
        for (int i = 0; i < this.size; i++) {
            map.put((K) this.keys[i], (V) this.values[i]);
        }
        this.delegate = map;
        // From here on, every public method sees a non-null delegate and never touches the dropped
        // arrays.
        this.table = null;
        this.hashes = null;
        this.next = null;
        this.keys = null;
        this.values = null;
        this.size = 0;
        return map;
    }

    /** Removes the key's entry from the arrays and returns its value, or NOT_FOUND. */
    public final Object removeHelper(@CheckForNull Object key) {
        // Reads the arrays directly, so callers must check the delegate first, as remove does.
        int index = indexOf(key);
        if (index < 0) {
            return NOT_FOUND;
        }
        Object old = this.values[index];
        removeEntry(index);
        return old;
    }

    /** Unlinks entry index and moves the last entry into its slot. */
    public final void removeEntry(int index) {
        unlink(index);
        // For size 5 and index 1: entries 1 and 4 are unlinked, and entry 4's hash, key and value
        // move into slot 1, which is linked at the head of its bucket. Slot 4 is then cleared,
        // leaving size 4 with no gap.
        int last = this.size - 1;
        if (index < last) {
            // The last entry must be unlinked before its data moves, because its bucket chain
            // still points at its old index.
            unlink(last);
            this.hashes[index] = this.hashes[last];
            this.keys[index] = this.keys[last];
            this.values[index] = this.values[last];
            int bucket = this.hashes[index] & (this.table.length - 1);
            this.next[index] = this.table[bucket];
            this.table[bucket] = index + 1;
        }
        // Clearing the vacated slot drops its references and ends its chain link.
        this.keys[last] = null;
        this.values[last] = null;
        this.next[last] = 0;
        this.size = last;
    }

    public final void unlink(int index) {
        int bucket = this.hashes[index] & (this.table.length - 1);
        // Precondition: index must be a live entry in its bucket, because the walk stops only when
        // it finds the link that points to it.
        int i = this.table[bucket] - 1;
        if (i == index) {
            this.table[bucket] = this.next[index];
            return;
        }
        while (this.next[i] - 1 != index) {
            i = this.next[i] - 1;
        }
        this.next[i] = this.next[index];
    }

    @Override
    @CheckForNull
    public final V remove(@CheckForNull Object key) {
        Map<K, V> delegate = this.delegate;
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeHelper(key);
        return old == NOT_FOUND ? null : (V) old;
    }

    @Override
    public final void clear() {
        Map<K, V> delegate = this.delegate;
        if (delegate != null) {
            delegate.clear();
            return;
        }
        // A table that was never allocated means nothing was ever put, so there is nothing to
        // clear. Otherwise the arrays keep their capacity for reuse.
        if (this.table != null) {
            Arrays.fill(this.table, 0);
            Arrays.fill(this.keys, 0, this.size, null);
            Arrays.fill(this.values, 0, this.size, null);
            Arrays.fill(this.next, 0, this.size, 0);
            this.size = 0;
        }
    }

    @Override
    public final Set<K> keySet() {
        return new KeySetView(this);
    }

    @Override
    public final Collection<V> values() {
        return new CacheValuesView(this);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return new CompactEntrySet(this);
    }
}
