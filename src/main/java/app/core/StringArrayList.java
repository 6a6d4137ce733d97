/*
 * Backs a list with an ArrayList of Objects and overrides only get, size and add at an index. add
 * bumps modCount so that AbstractList iterators fail fast after a change. set and remove come from
 * AbstractList and throw.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Repeated string field of a message while it is being filled.
 */
public final class StringArrayList extends AbstractList implements RandomAccess {
    private final ArrayList<Object> list;

    public StringArrayList(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
        modCount++;
    }
}
