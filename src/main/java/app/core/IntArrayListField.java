/*
 * An int list that grows in place, shifts elements on insert, and refuses changes once
 * makeImmutable is called; the shared empty list is frozen when the class loads. Copies made with
 * a chosen capacity start out mutable.
 */
package app.core;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Repeated int field of a protobuf-lite message, backed by an int array; writable until made
 * immutable.
 */
public final class IntArrayListField extends AbstractList<Integer> implements IntegerSource {
    public static final IntArrayListField EMPTY = new IntArrayListField(new int[0], 0);

    static {
        // Frozen so that no caller can ever change the shared empty instance.
        EMPTY.makeImmutable();
    }

    private int[] elements;
    private int size;
    private boolean isMutable = true;

    private IntArrayListField(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Integer element) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == elements.length) {
            // Grows by half plus one: a full array of 4 becomes 7, and an empty array becomes 1.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        // Counting the change lets the iterators of AbstractList notice changes made during
        // iteration.
        modCount++;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public IntArrayListField mutableCopyWithCapacity(int capacity) {
        // The capacity must fit the current elements; the copy keeps the size and is mutable even
        // if this list is not.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayListField(Arrays.copyOf(elements, capacity), size);
    }
}
