/*
 * Stores elements unboxed in an array whose first size slots are in use, boxing on get and
 * unboxing on add. isMutable starts true and makeImmutable clears it, after which add throws. The
 * shared EMPTY_LIST is made immutable when the class loads.
 */
package app.core;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Repeated long field of a protobuf-lite message, backed by a long array; writable until made
 * immutable.
 */
public final class LongProviderImpl extends AbstractList<Long> implements LongProvider {
    public static final LongProviderImpl EMPTY_LIST = new LongProviderImpl(new long[0], 0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    private long[] elements;
    private int size;
    private boolean isMutable = true;

    private LongProviderImpl(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Long get(int index) {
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
    public void add(int index, Long element) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == elements.length) {
            // Grows by half plus one, so an empty array reaches 1 and 10 becomes 16.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        // Unboxing a null element throws NullPointerException.
        elements[index] = element;
        size++;
        // modCount lets AbstractList iterators detect a change made during iteration.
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
    public LongProviderImpl mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off elements, so it is rejected. The copy starts mutable
        // and does not share this array.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongProviderImpl(Arrays.copyOf(elements, capacity), size);
    }
}
