/*
 * Every call to iterator returns a new LazyIterator over this object, so all iterators share one
 * cached list and one source iterator.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iterable over a one-shot iterator: elements are read from it once, kept in cached, and every
 * LazyIterator replays them before reading further.
 */
public final class CachingIterable implements Iterable {
    public final List cached = new ArrayList();
    public final Iterator remaining;

    public CachingIterable(Iterator remaining) {
        this.remaining = remaining;
    }

    @Override
    public Iterator iterator() {
        return new LazyIterator(this);
    }
}
