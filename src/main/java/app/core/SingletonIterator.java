/*
 * Iterates over exactly one value, which may be null.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Implementation of Iterator on a single object.
 */
public final class SingletonIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        // A second call to next throws, because consumed was set by the first call.
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
