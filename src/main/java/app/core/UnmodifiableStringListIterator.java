/*
 * Gives a read-only list iterator over a StringList's backing items, starting at a given index.
 * Movement and index queries delegate to the underlying list iterator, while add, remove and set
 * always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class UnmodifiableStringListIterator implements ListIterator {
    public final StringList list;
    public final int startIndex;
    public final ListIterator<String> iterator;

    public UnmodifiableStringListIterator(StringList source, int i) {
        this.list = source;
        this.startIndex = i;
        // The underlying listIterator throws IndexOutOfBoundsException for i below 0 or above the
        // size. An i equal to the size starts at the end, so hasNext is false at once.
        this.iterator = source.items.listIterator(i);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, so an argument that is not a String raises
        // ClassCastException rather than UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        // As in add, an argument that is not a String fails the cast with ClassCastException
        // before the unsupported-operation throw is reached.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final Object previous() {
        return (String) this.iterator.previous();
    }
}
