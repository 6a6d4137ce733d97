package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class CacheValuesView extends AbstractCollection {
    public final CompactMap owner;

    public CacheValuesView(CompactMap owner) {
        this.owner = owner;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final Iterator iterator() {
        CompactMap owner = this.owner;
        Map backing = owner.backingMap();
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
