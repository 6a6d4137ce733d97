/*
 * Lazy mapping view over another iterator: nothing is converted ahead of time. Each next call
 * pulls one source element and converts it with the subclass's transform.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

/**
 * Iterator that hands out transform(element) for each element of the backing iterator; remove
 * removes from the backing iterator.
 */
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;

    public TransformingIterator(Iterator<? extends F> backingIterator) {
        // A null backing iterator fails here with NullPointerException rather than at first use.
        this.backingIterator = Objects.requireNonNull(backingIterator);
    }

    public abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.backingIterator.next());
    }

    /**
     * Removes the element last returned by next from the source collection; the backing iterator
     * decides whether that is allowed.
     */
    @Override
    public final void remove() {
        this.backingIterator.remove();
    }
}
