/*
 * Iterates the backing collection of a CollectionWrapper. Before each step it checks that the
 * wrapper still uses the collection it started with. A removal goes through the backing iterator,
 * then lowers the multimap's total count and lets the wrapper drop a key that is left empty.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterator over a CollectionWrapper's values. remove() keeps the multimap's total count in step
 * and drops the key once its last value is gone.
 */
public class WrappedIterator implements Iterator {
    public final CollectionWrapper wrapper;
    public final Iterator delegateIterator;
    public final java.util.Collection originalDelegate;

    public WrappedIterator(CollectionWrapper wrapper, Iterator delegateIterator) {
        this.wrapper = wrapper;
        this.delegateIterator = delegateIterator;
        // The backing collection at creation is remembered, so validateIterator can compare
        // identities later.
        this.originalDelegate = wrapper.delegate;
    }

    /** Fails when the wrapper moved to another backing collection since this iterator began. */
    public final void validateIterator() {
        // refreshIfEmpty runs first, so a backing collection it swaps in is caught by the identity
        // check below.
        this.wrapper.refreshIfEmpty();
        if (this.wrapper.delegate != this.originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validateIterator();
        return this.delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        validateIterator();
        return this.delegateIterator.next();
    }

    @Override
    public final void remove() {
        // remove() does not validate first; if the backing iterator throws, for example on a
        // second remove, the count is left unchanged.
        this.delegateIterator.remove();
        // Lowered only after the backing removal has succeeded.
        this.wrapper.multimap.totalSize--;
        this.wrapper.removeIfEmpty();
    }
}
