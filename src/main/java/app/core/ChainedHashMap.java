/*
 * A hash map with separate chaining whose hashing and key equality both come from a supplied
 * hasher rather than the keys' own hashCode and equals. A key's bucket is its hash masked with the
 * array length minus one, so the array length stays a power of two: 8 at construction, 16 after
 * clear, doubling on growth. put grows the table before inserting once count exceeds threshold,
 * and it rehashes by calling itself for every old entry. Removal, bulk insertion, equality and the
 * key, entry and value-search views throw UnsupportedOperationException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class ChainedHashMap<K, V> implements Map<K, V> {
    /**
     * One key/value pair in a bucket chain; the key is fixed, while put overwrites value in place
     * for an equal key.
     */
    public static class Entry<K, V> {
        public final K key;
        public V value;
        
        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
        
        @Override
        public String toString() {
            return key.toString() + ":" + value.toString();
        }
    }
    
    /**
     * Supplies both the bucket hash and key equality, so every lookup and insert goes through it.
     */
    public final EqualityHasher<? super K> hasher;
    /**
     * A slot stays null until the first key lands in it; every reader skips null slots.
     */
    public LinkedList<Entry<K, V>>[] buckets;
    public int count = 0;
    /**
     * put grows the table when count is above this value at the start of the call; growth resets
     * it to 75% of the new capacity, e.g. 32 buckets give 24.
     */
    public int threshold = 12;
    public int resizeCount = 1;
    
    public ChainedHashMap(EqualityHasher<? super K> hasherIn) {
        hasher = hasherIn;
        //noinspection unchecked
        buckets = new LinkedList[8];
    }

    /**
     * Drops every chain by replacing the array rather than emptying it; threshold keeps its
     * current value.
     */
    @Override
    public void clear() {
        //noinspection unchecked
        buckets = new LinkedList[16];
        count = 0;
    }
    
    /**
     * Goes through get, so a null key or a key whose stored value is null both report false.
     */
    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        throw new UnsupportedOperationException();
    }

    /**
     * Null keys are never stored because put ignores them, so they miss at once; otherwise the
     * masked hash picks a chain, which is scanned for a key the hasher calls equal.
     */
    @Override
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        //noinspection unchecked
        int hash = hasher.hash((K)key);
        LinkedList<Entry<K, V>>[] local = buckets;
        // Subtraction binds tighter than &, so this is (length - 1) & hash; with 8 buckets, hash
        // 21 gives 21 & 7 = 5, and a negative hash still lands in range.
        int index = local.length - 1 & hash;
        LinkedList<Entry<K, V>> bucket = local[index];
        if (bucket == null) {
            return null;
        }
        for (Entry<K, V> e : bucket) {
            // noinspection unchecked
            if (hasher.areEqual(e.key, (K)key)) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * Mixes the hasher's hash of each key in bucket order and finishes with count; values do not
     * contribute.
     */
    @Override
    public int hashCode() {
        LinkedList<Entry<K, V>>[] local = buckets;
        int hash = 0;
        for (LinkedList<Entry<K, V>> bucket : local) {
            if (bucket == null) {
                continue;
            }
            for (Entry<K, V> e : bucket) {
                if (e == null) {
                    break;
                }
                hash = HashMixer.mixInt(hash, hasher.hash(e.key));
            }
        }
        return HashMixer.finish(hash, count);
    }
    
    @Override
    public boolean isEmpty() {
        return count == 0;
    }
    
    @Override
    public Set<K> keySet() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null key is ignored and returns null. Otherwise the key's chain is created on first use,
     * an equal key has its value replaced and the old value returned, or a new entry is appended
     * and count rises.
     */
    @Override
    public V put(K key, V val) {
        if (key == null) {
            return null;
        }
        // Double the bucket array and rehash once the count passes the threshold.
        if (count > threshold) {
            LinkedList<Entry<K, V>>[] oldBuckets = buckets;
            resizeCount += 4;
            int newCapacity = oldBuckets.length * 2;
            //noinspection unchecked
            buckets = new LinkedList[newCapacity];
            threshold = (int)((double)newCapacity * 0.75);
            // Each re-entrant put below increments count for the moved entry, so the saved count
            // is restored afterwards to keep it equal to the number of distinct keys.
            int oldCount = count;
            for (LinkedList<Entry<K, V>> oldBucket : oldBuckets) {
                if (oldBucket == null) {
                    continue;
                }
                for (Entry<K, V> e : oldBucket) {
                    if (e == null) {
                        break;
                    }
                    put(e.key, e.value);
                }
            }
            count = oldCount;
        }
        int hash = hasher.hash(key);
        // Read after any growth so the index is masked against the current array length.
        LinkedList<Entry<K, V>>[] local = buckets;
        int index = local.length - 1 & hash;
        LinkedList<Entry<K, V>> bucket = local[index];
        if (bucket == null) {
            bucket = new LinkedList<>();
            local[index] = bucket;
        }
        for (Entry<K, V> e : bucket) {
            if (hasher.areEqual(e.key, key)) {
                V oldVal = e.value;
                e.value = val;
                return oldVal;
            }
        }
        //noinspection unchecked
        bucket.add(new Entry(key, val));
        ++count;
        return null;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return count;
    }
    
    /**
     * Lists entries in bucket-then-chain order as key:value joined by ", ", e.g. {a:1, b:2}.
     */
    @Override
    public String toString() {
        if (count == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        LinkedList<Entry<K, V>>[] local = buckets;
        boolean firstEntry = true;
        for (LinkedList<Entry<K, V>> bucket : local) {
            if (bucket == null) {
                continue;
            }
            for (Entry<K, V> e : bucket) {
                if (e == null) {
                    break;
                }
                if (firstEntry) {
                    firstEntry = false;
                } else {
                    sb.append(", ");
                }
                sb.append(e.toString());
            }
        }
        sb.append('}');
        return sb.toString();
    }
    
    /**
     * Builds a new list in bucket-then-chain order, so later changes to the map do not show in it.
     */
    @Override
    public Collection<V> values() {
        ArrayList<V> vals = new ArrayList<>(count);
        for (LinkedList<Entry<K, V>> bucket : buckets) {
            if (bucket == null) {
                continue;
            }
            for (Entry<K, V> e : bucket) {
                vals.add(e.value);
            }
        }
        return vals;
    }
}
