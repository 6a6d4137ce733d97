/*
 * Adapts an array-backed map, whose storage a subclass reaches through abstract index-based
 * methods, to the java.util Set and Collection views. Each entry is addressed by an index and a
 * column: getElement(i, 0) reads the key and getElement(i, 1) the value. The key set, value
 * collection and entry set call these hooks on every operation, so they read and change the live
 * map rather than a copy. Iterators walk indexes from 0 to size3()-1. After each removeAt they
 * step their counters back, so the slot just vacated is read next.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class ArrayMap2<K, V> {
    /**
     * Nothing in this class assigns these three fields, so they stay null until something else
     * sets them.
     */
    public ArrayMap2<K, V>.EntrySet entrySet;
    public ArrayMap2<K, V>.KeySet keySet;
    public ArrayMap2<K, V>.ValuesCollection values;

    /**
     * Called by clear() on each of the three views, so clearing any view empties the whole map.
     */
    public abstract void clear2();

    /**
     * The first argument is the entry index and the second the column; every caller here passes 0
     * for the key or 1 for the value.
     */
    public abstract Object getElement(int i, int i2);

    /**
     * The key set's containsAll, removeAll and retainAll work through the Map returned here
     * instead of the index hooks.
     */
    public abstract Map<K, V> getMap();

    /**
     * Callers read a negative result as "absent" and pass any non-negative result straight to
     * getElement or removeAt.
     */
    public abstract int indexOfKey(Object obj);

    public abstract int indexOfValue(Object obj);

    /**
     * Only EntrySet.addAll calls this, once per supplied entry.
     */
    public abstract void putEntry(K k, V v);

    /**
     * Iterators and bulk removals here step back one index after calling this, so they rely on
     * later entries moving down to fill the gap.
     */
    public abstract void removeAt(int i);

    /**
     * Its result is returned unchanged from Map.Entry.setValue in EntryIterator.
     */
    public abstract V setValueAt(int i, V v);

    /**
     * Sets the valid index range for getElement and removeAt, 0 to size3()-1; an empty map gives 0
     * and every view reports empty.
     */
    public abstract int size3();

    /**
     * Drops every key the collection lacks through the key-set iterator and reports a change by
     * comparing sizes. For example, map keys {a, b, c} with collection [a] lose b and c, the size
     * goes from 3 to 1, and the result is true.
     */
    public static <K, V> boolean retainMapKeys(Map<K, V> map, Collection<?> collection) {
        int oldSize = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }

    /**
     * Follows the Set contract: equal sizes plus containment of all of the other set's elements. A
     * ClassCastException or NullPointerException from containsAll counts as unequal instead of
     * propagating, and any non-Set gives false.
     */
    public static <T> boolean setEquals(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> setOther = (Set) object;
            try {
                if (set.size() == setOther.size() && set.containsAll(setOther)) {
                    return true;
                }
                return false;
            } catch (ClassCastException | NullPointerException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Copies one column into a new Object array of exactly size3() elements.
     */
    public Object[] toArrayColumn(int colIdx) {
        int size = size3();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = getElement(i, colIdx);
        }
        return result;
    }

    /**
     * Follows Collection.toArray(T[]): when dst is shorter than size3(), a new array of dst's
     * component type is made; otherwise dst itself is filled and returned.
     */
    public <T> T[] toTypedArray(T[] dst, int colIdx) {
        int N = size3();
        T[] result = dst.length < N ? (T[]) ((Object[]) Array.newInstance(dst.getClass().getComponentType(), N)) : dst;
        for (int i = 0; i < N; i++) {
            T elem = (T) getElement(i, colIdx);
            result[i] = elem;
        }
        // Marks the end of the data when the caller's array is longer. For example, 2 entries
        // copied into a length-5 array fill slots 0 and 1, set slot 2 to null and leave slots 3
        // and 4 untouched.
        if (result.length > N) {
            result[N] = null;
        }
        return result;
    }

    /**
     * Walks one column by index; offset 0 yields keys and offset 1 yields values.
     */
    public final class ArrayIterator<T> implements Iterator<T> {

        public final int offset;

        public int index;
        /**
         * Snapshot of size3() taken at construction and lowered only by this iterator's own
         * remove, so entries added or removed elsewhere during iteration are not seen.
         */
        public int size;

        /**
         * Set by next and cleared by remove, so each next allows at most one remove.
         */
        public boolean canRemove = false;

        public ArrayIterator(int offset) {
            this.offset = offset;
            this.size = ArrayMap2.this.size3();
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < this.size;
        }

        @Override // java.util.Iterator
        public final T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T item = (T) ArrayMap2.this.getElement(this.index, this.offset);
            this.index++;
            this.canRemove = true;
            return item;
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Steps back to the slot of the element just returned, so the entry shifted into it is
            // returned next. For example, after next returned index 2 (index now 3), index becomes
            // 2 and size drops from 5 to 4.
            int i = this.index - 1;
            this.index = i;
            this.size--;
            this.canRemove = false;
            ArrayMap2.this.removeAt(i);
        }
    }

    /**
     * Live view of the keys; add and addAll throw, while removals delete whole entries from the
     * map.
     */
    public final class KeySet implements Set<K> {
        public final boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            ArrayMap2.this.clear2();
        }

        public final boolean contains(Object object) {
            return ArrayMap2.this.indexOfKey(object) >= 0;
        }

        public final boolean containsAll(Collection<?> collection) {
            Map<K, V> colMap = ArrayMap2.this.getMap();
            for (Object k : collection) {
                if (!colMap.containsKey(k)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean equals(Object object) {
            return ArrayMap2.setEquals(this, object);
        }

        /**
         * Sums the key hashes, with null counting as 0. The sum does not depend on order, so equal
         * key sets hash alike as the Set contract requires.
         */
        public final int hashCode() {
            int result = 0;
            int i = ArrayMap2.this.size3() - 1;
            while (i >= 0) {
                Object obj = ArrayMap2.this.getElement(i, 0);
                result += obj == null ? 0 : obj.hashCode();
                i--;
            }
            return result;
        }

        public final boolean isEmpty() {
            return ArrayMap2.this.size3() == 0;
        }

        @Override // java.util.Set, java.util.Collection, java.lang.Iterable
        public final Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        /**
         * Removes the whole entry for the key, value included.
         */
        public final boolean remove(Object object) {
            int index = ArrayMap2.this.indexOfKey(object);
            if (index >= 0) {
                ArrayMap2.this.removeAt(index);
                return true;
            }
            return false;
        }

        /**
         * Reports a change by the size difference, so keys in the collection that are absent or
         * repeated do not by themselves make it return true.
         */
        public final boolean removeAll(Collection<?> collection) {
            Map<K, V> colMap = ArrayMap2.this.getMap();
            int oldSize = colMap.size();
            for (Object k : collection) {
                colMap.remove(k);
            }
            return oldSize != colMap.size();
        }

        public final boolean retainAll(Collection<?> collection) {
            return ArrayMap2.retainMapKeys(ArrayMap2.this.getMap(), collection);
        }

        public final int size() {
            return ArrayMap2.this.size3();
        }

        public final Object[] toArray() {
            return ArrayMap2.this.toArrayColumn(0);
        }

        public final <T> T[] toArray(T[] array) {
            return (T[]) ArrayMap2.this.toTypedArray(array, 0);
        }
    }

    /**
     * Live view of the entries; addAll stores entries through putEntry, but add, remove,
     * removeAll, retainAll and both toArray forms throw.
     */
    public final class EntrySet implements Set {
        public final boolean add(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection collection) {
            int oldSize = ArrayMap2.this.size3();
            // Each supplied entry goes through putEntry. The result only says whether size3()
            // differs afterwards; for example, adding {a=1, b=2} to a map holding only c goes from
            // 1 to 3 entries and returns true.
            for (Map.Entry entry : (Collection<Map.Entry>) collection) {
                ArrayMap2.this.putEntry((K) entry.getKey(), (V) entry.getValue());
            }
            return oldSize != ArrayMap2.this.size3();
        }

        public final void clear() {
            ArrayMap2.this.clear2();
        }

        /**
         * Looks the key up first, then compares the stored value with the supplied one;
         * non-entries and absent keys give false.
         */
        public final boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            int index = ArrayMap2.this.indexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }
            Object suppliedVal = entry.getValue();
            return ObjectUtil.equal(ArrayMap2.this.getElement(index, 1), suppliedVal);
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean containsAll(Collection collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean equals(Object object) {
            return ArrayMap2.setEquals(this, object);
        }

        /**
         * Adds key hash XOR value hash for each entry, with null as 0, matching the Map.Entry hash
         * formula. For example, an entry whose key hashes to 6 and value to 3 contributes 6 ^ 3 =
         * 5.
         */
        public final int hashCode() {
            int result = 0;
            int i = ArrayMap2.this.size3() - 1;
            while (i >= 0) {
                Object key = ArrayMap2.this.getElement(i, 0);
                Object value = ArrayMap2.this.getElement(i, 1);
                int i2 = 0;
                int kh = key == null ? 0 : key.hashCode();
                if (value != null) {
                    i2 = value.hashCode();
                }
                result += kh ^ i2;
                i--;
            }
            return result;
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean isEmpty() {
            return ArrayMap2.this.size3() == 0;
        }

        @Override // java.util.Set, java.util.Collection, java.lang.Iterable
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public final int size() {
            return ArrayMap2.this.size3();
        }

        @Override // java.util.Set, java.util.Collection
        public final Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set, java.util.Collection
        public final Object[] toArray(Object[] array) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A cursor that is also its own Map.Entry: next returns this same object. An entry kept across
     * a later next therefore reports the newer position, and one read after remove throws.
     */
    public final class EntryIterator implements Iterator, Map.Entry<K, V> {
        public boolean entryValid = false;
        /**
         * Starting at -1 lets the first next move to index 0. end is the last valid index, fixed
         * from size3() at construction and lowered only by this iterator's remove; an empty map
         * gives end -1, so hasNext is false at once.
         */
        public int index = -1;
        public int end = ArrayMap2.this.size3() - 1;

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < this.end;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.entryValid = true;
            return this;
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (!this.entryValid) {
                throw new IllegalStateException();
            }
            // Both index and end step back after the removal, so the next call lands on the entry
            // that moved into this slot. For example, index 1 with end 4 becomes index 0 with end
            // 3.
            ArrayMap2.this.removeAt(this.index);
            this.index--;
            this.end--;
            this.entryValid = false;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            // Reads the live slot at the cursor; it throws before the first next and after a
            // remove.
            if (this.entryValid) {
                return (K) ArrayMap2.this.getElement(this.index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            if (this.entryValid) {
                return (V) ArrayMap2.this.getElement(this.index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public final V setValue(V object) {
            if (this.entryValid) {
                // Writes straight into the backing map at the cursor's index.
                return (V) ArrayMap2.this.setValueAt(this.index, object);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        /**
         * Compares the key and value at the cursor with the other entry; an invalid cursor throws
         * instead of returning false.
         */
        public final boolean equals(Object o) {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry) o;
            return ObjectUtil.equal(e.getKey(), ArrayMap2.this.getElement(this.index, 0)) && ObjectUtil.equal(e.getValue(), ArrayMap2.this.getElement(this.index, 1));
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object key = ArrayMap2.this.getElement(this.index, 0);
            Object value = ArrayMap2.this.getElement(this.index, 1);
            int i = 0;
            int kh = key == null ? 0 : key.hashCode();
            if (value != null) {
                i = value.hashCode();
            }
            return kh ^ i;
        }

        @Override
        public final String toString() {
            // Goes through getKey and getValue, so it also throws when no entry is current.
            return ((Object) getKey()) + "=" + ((Object) getValue());
        }
    }

    /**
     * Live view of the values; add and addAll throw, while removals delete the matching entries,
     * keys included.
     */
    public final class ValuesCollection implements Collection<V> {
        @Override // java.util.Collection
        public final boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final void clear() {
            ArrayMap2.this.clear2();
        }

        @Override // java.util.Collection
        public final boolean contains(Object object) {
            return ArrayMap2.this.indexOfValue(object) >= 0;
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return ArrayMap2.this.size3() == 0;
        }

        @Override // java.util.Collection, java.lang.Iterable
        public final Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        @Override // java.util.Collection
        public final boolean remove(Object object) {
            // Removes the entry at the index indexOfValue reports, taking its key with it.
            int index = ArrayMap2.this.indexOfValue(object);
            if (index >= 0) {
                ArrayMap2.this.removeAt(index);
                return true;
            }
            return false;
        }

        @Override // java.util.Collection
        public final boolean removeAll(Collection<?> collection) {
            int size = ArrayMap2.this.size3();
            boolean z = false;
            int i = 0;
            // Stepping both i and size back after removeAt retests slot i, which now holds the
            // next entry. For example, values [x, y, x] with collection {x}: slot 0 goes, y moves
            // to 0 and stays, the x now at slot 1 goes, and [y] remains.
            while (i < size) {
                if (collection.contains(ArrayMap2.this.getElement(i, 1))) {
                    ArrayMap2.this.removeAt(i);
                    i--;
                    size--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        @Override // java.util.Collection
        public final boolean retainAll(Collection<?> collection) {
            int searchpos = ArrayMap2.this.size3();
            boolean modified = false;
            int i = 0;
            // Same walk as removeAll with the test inverted: values the collection lacks are
            // removed.
            while (i < searchpos) {
                if (!collection.contains(ArrayMap2.this.getElement(i, 1))) {
                    ArrayMap2.this.removeAt(i);
                    i--;
                    searchpos--;
                    modified = true;
                }
                i++;
            }
            return modified;
        }

        @Override // java.util.Collection
        public final int size() {
            return ArrayMap2.this.size3();
        }

        @Override // java.util.Collection
        public final Object[] toArray() {
            return ArrayMap2.this.toArrayColumn(1);
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] array) {
            return (T[]) ArrayMap2.this.toTypedArray(array, 1);
        }
    }
}
