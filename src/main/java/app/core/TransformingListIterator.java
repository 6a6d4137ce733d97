/*
 * Bidirectional form of the transforming iterator: movement and index queries pass straight to the
 * source list iterator. Both next and previous convert the element they read with the owning
 * list's function, fetched from the list on each read.
 */
package app.core;

import java.util.ListIterator;

/**
 * List iterator of a TransformingList: moves over the source list and applies the list's function
 * to each element read. Elements cannot be set or added through it.
 */
public final class TransformingListIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    public final TransformingList<F, T> list;

    public TransformingListIterator(TransformingList<F, T> list, ListIterator<F> backingIterator) {
        super(backingIterator);
        this.list = list;
    }

    @Override
    public final T transform(F from) {
        return this.list.function.apply(from);
    }

    /**
     * The cast holds because the constructor accepts only a ListIterator, which the superclass
     * keeps in backingIterator.
     */
    @SuppressWarnings("unchecked")
    private ListIterator<? extends F> backing() {
        return (ListIterator<? extends F>) this.backingIterator;
    }

    @Override
    public final boolean hasPrevious() {
        return backing().hasPrevious();
    }

    @Override
    public final T previous() {
        return transform(backing().previous());
    }

    @Override
    public final int nextIndex() {
        return backing().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backing().previousIndex();
    }

    /**
     * Writes are refused because a transformed value cannot be mapped back to a source element;
     * the inherited remove still works.
     */
    @Override
    public final void set(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(T element) {
        throw new UnsupportedOperationException();
    }
}
