/*
 * Adapts the backing list iterator of a WrappedList to ListIterator. Every call goes through
 * delegateListIterator, so the base class checks that the iterator is still valid before anything
 * happens. Navigation and set pass straight through, while add also updates the owning multimap's
 * bookkeeping.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

/** List iterator over a WrappedList's values; add() keeps the multimap's total count in step. */
public final class ListIteratorWrapper extends WrappedIterator implements ListIterator {
    public final WrappedList list;

    public ListIteratorWrapper(WrappedList list) {
        super(list, ((List) list.delegate).listIterator());
        this.list = list;
    }

    public ListIteratorWrapper(WrappedList list, int index) {
        super(list, ((List) list.delegate).listIterator(index));
        this.list = list;
    }

    public final ListIterator delegateListIterator() {
        validateIterator();
        return (ListIterator) this.delegateIterator;
    }

    @Override
    public final boolean hasPrevious() {
        return delegateListIterator().hasPrevious();
    }

    @Override
    public final Object previous() {
        return delegateListIterator().previous();
    }

    @Override
    public final int nextIndex() {
        return delegateListIterator().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegateListIterator().previousIndex();
    }

    @Override
    public final void set(Object value) {
        delegateListIterator().set(value);
    }

    @Override
    public final void add(Object value) {
        // Captured before the add, because afterwards the list is no longer empty and the case
        // could not be told.
        boolean wasEmpty = this.list.isEmpty();
        delegateListIterator().add(value);
        // set changes no count, but each add raises the owner's total size by one.
        this.list.owner.totalSize++;
        if (wasEmpty) {
            // The first value added to a list that was empty also triggers addToMap on the list.
            this.list.addToMap();
        }
    }
}
