/*
 * Read-only iterator over a StringList's items: hasNext and next forward to the items' iterator,
 * which is taken at construction, and remove always throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final StringList collection;
    public final Iterator<String> delegate;

    public StringIterator(StringList collection) {
        this.collection = collection;
        this.delegate = collection.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
