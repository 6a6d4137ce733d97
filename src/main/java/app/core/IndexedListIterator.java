/*
 * A read-only bidirectional ListIterator whose subclasses supply only get. The cursor sits between
 * elements, and next and previous throw NoSuchElementException past either end.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int cursor;

    public IndexedListIterator(int size, int cursor) {
        AppUtils.checkPositionIndex(cursor, size, "index");
        this.size = size;
        this.cursor = cursor;
    }

    public abstract Object get(int index);

    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return get(this.cursor++);
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        // Steps back before reading, so next followed by previous returns the same element. For
        // example, from cursor 1, next yields get(1) and leaves 2; previous then moves to 1 and
        // yields get(1).
        this.cursor--;
        return get(this.cursor);
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
