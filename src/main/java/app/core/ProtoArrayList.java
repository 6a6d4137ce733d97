/*
 * List for repeated message fields that stores its elements in a private ArrayList and checks the
 * mutable flag before every write. Messages freeze their lists with makeImmutable. A writer then
 * takes a fresh mutable list from mutableCopyWithCapacity instead of changing a frozen one.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated field backed by an ArrayList; {@link #EMPTY_LIST} is the shared frozen empty value of
 * every unset repeated field.
 */
public final class ProtoArrayList<E> extends AbstractList<E> implements MutableList<E> {
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new ArrayList<>(0));

    static {
        // Frozen at class load, so any write to the shared empty list throws
        // UnsupportedOperationException.
        EMPTY_LIST.makeImmutable();
    }

    private final List<E> list;
    public boolean mutable = true;

    private ProtoArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public boolean isModifiable() {
        return mutable;
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The copy must hold every element, so for example a size of 5 with a capacity of 3
        // throws.
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        // The copy is a new mutable list whose elements are the same objects as this list's.
        return new ProtoArrayList<>(copy);
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Appends a number to a repeated enum field (the list holds the numbers as Integers). */
    @SuppressWarnings("unchecked")
    public void touch(int value) {
        // Goes through AbstractList.add, which calls add(size(), element), so the mutability check
        // still applies.
        add((E) Integer.valueOf(value));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        // Bumping modCount lets AbstractList's iterators detect changes made while iterating.
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        E old = list.set(index, element);
        modCount++;
        return old;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E old = list.remove(index);
        modCount++;
        return old;
    }
}
