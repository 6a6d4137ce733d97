/*
 * Walks the store by position from 0 up to store.size, remembering the last returned index so
 * remove can delete it.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the entries of a LinkedMultimapStore by index; subclasses turn an index into the
 * key, value or entry they return. remove() deletes the last returned entry.
 */
public abstract class AbstractIndexedList implements Iterator {
    public final LinkedMultimapStore store;
    /**
     * Next index to return; hasNext rereads store.size each time, so the walk follows removals.
     */
    public int currentIndex;
    /**
     * -1 means nothing may be removed; next sets it and remove clears it, so two removes in a row
     * fail checkState.
     */
    public int indexToRemove = -1;

    public AbstractIndexedList(LinkedMultimapStore store) {
        this.store = store;
    }

    public abstract Object getIterator(int index);

    @Override
    public final boolean hasNext() {
        return this.currentIndex < this.store.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.indexToRemove = this.currentIndex;
        return getIterator(this.currentIndex++);
    }

    /** The last entry moves into the removed slot, so the cursor steps back to visit it. */
    @Override
    public final void remove() {
        AppUtils.checkState(this.indexToRemove >= 0, "no calls to next() since the last call to remove()");
        this.store.removeEntry(this.indexToRemove);
        // Example: with three entries, after next returns index 1, currentIndex is 2; remove
        // resets it to 1, so the next call returns the entry now in slot 1.
        this.currentIndex = this.indexToRemove;
        this.indexToRemove = -1;
    }
}
