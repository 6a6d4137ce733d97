/*
 * Array-backed immutable list whose size alone bounds every access and copy.
 */
package app.core;

/** An immutable list over the first size elements of an array, which it does not copy. */
public final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * A shared empty list backed by a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself. Together with startIndex 0 and endIndex size, it tells
        // callers which slots are valid.
        return array;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final int endIndex() {
        return size;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        // Example: with size 3 and offset 2, elements are written to dst[2] through dst[4] and the
        // method returns 5, the next free slot.
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final E get(int index) {
        // The index is checked against size, not against the array's length, so slots past size
        // can never be read.
        Checks.checkIndex(index, size);
        return (E) array[index];
    }
}
