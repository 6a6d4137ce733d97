/*
 * Gives a key-set view over a LinkedMultimapStore. iterator and remove forward to the store's
 * delegate map when getDelegate returns one, and otherwise use KeySetIterator and removeHelper.
 * clear, contains and size always go straight to the store, so changes made through the view reach
 * it.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetView extends AbstractSet {
    public final LinkedMultimapStore backingMap;

    public KeySetView(LinkedMultimapStore linkedMultimapStore) {
        this.backingMap = linkedMultimapStore;
    }

    public final void clear() {
        backingMap.clear();
    }

    public final boolean contains(@CheckForNull Object obj) {
        return this.backingMap.containsKey(obj);
    }

    public final Iterator iterator() {
        LinkedMultimapStore linkedMultimapStore = this.backingMap;
        Map delegate = linkedMultimapStore.getDelegate();
        return delegate != null ? delegate.keySet().iterator() : new KeySetIterator(linkedMultimapStore);
    }

    public final boolean remove(@CheckForNull Object obj) {
        Map delegate = backingMap.getDelegate();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // The view reports a removal whenever removeHelper returns anything other than NOT_FOUND.
        return LinkedMultimapStore.NOT_FOUND != this.backingMap.removeHelper(obj);
    }

    public final int size() {
        return this.backingMap.size();
    }
}
