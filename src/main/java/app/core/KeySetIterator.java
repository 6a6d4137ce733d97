/*
 * Adapts AbstractIndexedList to a LinkedMultimapStore.
 */
package app.core;

/** Iterates the keys of a LinkedMultimapStore in entry order. */
public final class KeySetIterator extends AbstractIndexedList {
    public KeySetIterator(LinkedMultimapStore store) {
        super(store);
    }

    @Override
    public final Object getIterator(int index) {
        // Returns the key stored at the given index of the store's keys array.
        return this.store.keys[index];
    }
}
