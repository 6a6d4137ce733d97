/*
 * Offers a LinkedMultimapStore's entries as a set view: iteration, size and clear all go straight
 * to the store, so the view holds no state.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Entry set of a LinkedMultimapStore, read and changed through the map. */
public final class CompactEntrySet extends AbstractSet {
    public final LinkedMultimapStore store;

    public CompactEntrySet(LinkedMultimapStore store) {
        this.store = store;
    }

    @Override
    public final Iterator iterator() {
        Map delegate = this.store.getDelegate();
        // With a delegate map present, its entry iterator is used; otherwise an IndexedList made
        // over the store is the iterator.
        return delegate != null ? delegate.entrySet().iterator() : new IndexedList(this.store);
    }

    @Override
    public final int size() {
        return this.store.size();
    }

    @Override
    public final void clear() {
        this.store.clear();
    }
}
