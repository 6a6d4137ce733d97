/*
 * A map that keeps its smallest keys, up to maxSize of them, in a sorted list searched by binary
 * search, and puts all larger keys in a TreeMap overflow. put and removeAt keep every overflow key
 * greater than every array key. A put that lands inside a full array pushes the last array entry
 * into overflow. Removing from the array pulls the smallest overflow entry back in. After
 * makeImmutable, every mutating path fails through checkMutable.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap <K extends Comparable<K>, V> extends AbstractMap<K, V> {

    public static final int INITIAL_INDEX = 0;

    /**
     * Capacity of the array part; once the array is full, a key whose insertion point is at or
     * past this index goes to overflow.
     */
    public final int maxSize;

    /**
     * Kept sorted by key; starts as the shared empty list and becomes an ArrayList of capacity
     * maxSize on the first insert.
     */
    public List<ArrayEntry> arrayEntries;

    /**
     * Starts as the shared empty map and becomes a TreeMap, through overflowTreeMap, the first
     * time overflow is written.
     */
    public Map<K, V> overflowMap;

    /**
     * Descending view of the overflow TreeMap, replaced together with it.
     */
    public Map<K, V> overflowView;

    /**
     * Created on the first entrySet call and then reused.
     */
    public volatile SortedArrayEntrySet entrySetCache;

    /**
     * Set once by makeImmutable; after that checkMutable throws.
     */
    public boolean immutable;

    public SortedArrayMap(int maxSize) {
        this.maxSize = maxSize;
        this.arrayEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.overflowView = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!immutable) {
            // Empty maps become the shared empty map, and non-empty ones get unmodifiable
            // wrappers.
            overflowMap = overflowMap.isEmpty()
                    ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflowMap);
            overflowView = overflowView.isEmpty()
                    ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflowView);
            immutable = true;
        }
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();

        // Example with maxSize 3 and keys [10,20,30]: putting 15 gives -2, so the insertion point
        // is 1 and 30 moves to overflow, leaving [10,15,20]. Putting 40 gives -4, so the insertion
        // point is 3 and the entry goes straight to overflow.
        int index = binarySearch(k);
        if (index >= 0) {
            ArrayEntry entry = arrayEntries.get(index);
            // The value of an existing key is replaced in place, and the old value is returned.
            entry.map.checkMutable();
            Object oldValue = entry.value;
            entry.value = v;
            return (V) oldValue;
        }

        checkMutable();
        // The instanceof test keeps an ArrayList that clear has emptied, so it is only allocated
        // once.
        if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
            arrayEntries = new ArrayList<>(maxSize);
        }

        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxSize) {
            return overflowTreeMap().put(k, v);
        }
        // A full array pushes its last entry into the overflow map.
        if (arrayEntries.size() == maxSize) {
            ArrayEntry lastEntry = arrayEntries.remove(maxSize - 1);
            overflowTreeMap().put((K) lastEntry.key, (V) lastEntry.value);
        }

        arrayEntries.add(insertionPoint, new ArrayEntry(this, k, v));
        return null;
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int binarySearch(K key) {
        int low = INITIAL_INDEX;
        int high = arrayEntries.size() - 1;

        // Fast path for a key beyond the largest: with 3 entries it returns -4, which decodes to
        // insertion point 3 without looping.
        if (high >= INITIAL_INDEX) {
            int cmp = key.compareTo((K) arrayEntries.get(high).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo((K) arrayEntries.get(mid).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // When the loop ends, low is the insertion point; the +1 keeps insertion point 0 negative,
        // as -1.
        return -(low + 1);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new SortedArrayEntrySet(this);
        }
        return (Set<Map.Entry<K, V>>) (Set) entrySetCache;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Other maps are compared through AbstractMap's entry-by-entry equality.
        if (!(object instanceof SortedArrayMap)) {
            return super.equals(object);
        }
        SortedArrayMap<?, ?> other = (SortedArrayMap<?, ?>) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int numArrayEntries = arraySize();
        if (numArrayEntries != other.arraySize()) {
            // When the array/overflow splits differ, positional comparison is meaningless, so
            // whole entry sets are compared.
            return entrySet().equals(other.entrySet());
        }
        // With the same split, both arrays are sorted, so entries can be matched by index.
        for (int i = 0; i < numArrayEntries; i++) {
            Map.Entry<K, V> entry = getEntry(i);
            if (!entry.equals(other.getEntry(i))) {
                return false;
            }
        }
        // Only if entries remain beyond the array do the overflow maps need comparing.
        if (numArrayEntries != size) {
            return overflowMap.equals(other.overflowMap);
        }
        return true;
    }

    @Override
    public final V get(Object o) {
        @SuppressWarnings("unchecked")
        K key = (K) o;
        int index = binarySearch(key);
        if (index >= 0) {
            return (V) arrayEntries.get(index).value;
        }
        // Not in the array, so the key can only be in overflow.
        return overflowMap.get(key);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int numArrayEntries = arraySize();
        for (int i = 0; i < numArrayEntries; i++) {
            result += arrayEntries.get(i).hashCode();
        }
        // Array entry hashes are summed, and the overflow map's hash is added only when it has
        // entries.
        return overflowMap.size() > 0 ? result + overflowMap.hashCode() : result;
    }

    public final V removeAt(int index) {
        checkMutable();
        Object removed = arrayEntries.remove(index).value;

        // Refill the array with the smallest overflow entry.
        if (!overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = overflowTreeMap().entrySet().iterator();
            Map.Entry<K, V> entry = iterator.next();
            arrayEntries.add(new ArrayEntry(this, entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return (V) removed;
    }

    @Override
    public final V remove(Object object) {
        checkMutable();
        @SuppressWarnings("unchecked") K key = (K) object;
        int index = binarySearch(key);
        if (index >= 0) {
            return removeAt(index);
        } else if (overflowMap.isEmpty()) {
            return null;
        } else {
            // Removing from overflow leaves the array unchanged.
            return overflowMap.remove(key);
        }
    }

    @Override
    public final int size() {
        return arrayEntries.size() + overflowMap.size();
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap<K, V> overflowTreeMap() {
        // Because of this check, even reaching the overflow map this way throws once the map is
        // immutable.
        checkMutable();
        // An empty TreeMap is reused; only the shared empty map is swapped for a new TreeMap and
        // its descending view.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            TreeMap<K, V> overflowTreeMap = new TreeMap<K, V>();
            overflowMap = overflowTreeMap;
            overflowView = overflowTreeMap.descendingMap();
        }
        return (SortedMap<K, V>) overflowMap;
    }

    public final int arraySize() {
        return arrayEntries.size();
    }

    public final Map.Entry<K, V> getEntry(int index) {
        return arrayEntries.get(index);
    }

    @Override
    public final void clear() {
        checkMutable();
        // The list object is cleared rather than replaced, so its ArrayList stays for later
        // inserts.
        if (!arrayEntries.isEmpty()) {
            arrayEntries.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        @SuppressWarnings("unchecked")
        Comparable<K> key = (Comparable<K>) o;
        // Searches the sorted array first and consults overflow only on a miss.
        return binarySearch((K) key) >= 0 || overflowMap.containsKey(key);
    }
}
