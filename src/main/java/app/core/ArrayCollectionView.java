/*
 * Adapts an IndexedSet to the map-style contract of ArrayMap2, treating each element as both key
 * and value. Key and value lookups both go to indexOf, and reads come straight from the backing
 * elements array. Additions and removals change the set itself. getMap and setValueAt throw,
 * because there are no separate values to return or replace.
 */
package app.core;

import java.util.Map;

/**
 * Collection view that exposes {@link IndexedSet} elements as keys and ignores values.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ArrayCollectionView extends ArrayMap2 {
    public final IndexedSet items;

    public ArrayCollectionView(IndexedSet items) {
        this.items = items;
    }

    @Override
    public int size3() {
        return items.size;
    }

    @Override
    public Object getElement(int index, int offset) {
        // The offset is ignored: index picks the same element whether a key or a value is asked
        // for.
        return items.elements[index];
    }

    @Override
    public int indexOfValue(Object element) {
        return items.indexOf(element);
    }

    @Override
    public int indexOfKey(Object element) {
        return items.indexOf(element);
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void putEntry(Object key, Object value) {
        // Only the key is stored; the value argument is dropped.
        items.add(key);
    }

    @Override
    public Object setValueAt(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void clear2() {
        items.clear();
    }

    @Override
    public void removeAt(int index) {
        items.removeAt(index);
    }
}
