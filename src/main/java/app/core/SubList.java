/*
 * Maps index i of the view to list index i + offset after checking i against length, so with
 * offset 2 and length 3, get(1) reads list.get(3). subList goes straight to the backing list with
 * shifted bounds, so views never nest.
 */
package app.core;

/** A view of length elements of an immutable list, starting at offset. */
public final class SubList<E> extends ImmutableList<E> {
    public final transient ImmutableList<E> list;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final E get(int index) {
        Checks.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public final ImmutableList<E> subList(int from, int to) {
        AppUtils.checkPositionIndexes(from, to, length);
        return list.subList(from + offset, to + offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
