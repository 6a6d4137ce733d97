/*
 * getIterator returns the element of the store's values array at the given index and does no
 * bounds check of its own.
 */
package app.core;

/** Iterates the values of a LinkedMultimapStore in entry order. */
public final class ValueIterator extends AbstractIndexedList {
    public ValueIterator(LinkedMultimapStore store) {
        super(store);
    }

    @Override
    public final Object getIterator(int index) {
        return this.store.values[index];
    }
}
