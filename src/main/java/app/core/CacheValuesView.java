/*
 * Presents the values of a LinkedMultimapStore as a collection. clear and size go straight to the
 * owner. Iteration walks the values of the owner's delegate map when getDelegate returns one, and
 * a ValueIterator over the owner otherwise.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class CacheValuesView extends AbstractCollection {
    public final LinkedMultimapStore owner;

    public CacheValuesView(LinkedMultimapStore owner) {
        this.owner = owner;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final Iterator iterator() {
        LinkedMultimapStore owner = this.owner;
        Map backing = owner.getDelegate();
        Iterator iterator;
        if (backing != null) {
            iterator = backing.values().iterator();
        } else {
            iterator = new ValueIterator(owner);
        }
        return iterator;
    }

    @Override
    public final int size() {
        return this.owner.size();
    }
}
