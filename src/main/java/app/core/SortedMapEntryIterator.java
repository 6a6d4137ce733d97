package app.core;

import java.util.Iterator;
import java.util.Map;

public final class SortedMapEntryIterator implements Iterator {
    public boolean nextCalled;
    public Iterator<Map.Entry> overflowIterator;
    public final SortedEntryMap map;
    public int position;

    public final Iterator<Map.Entry> getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = map.overflow.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        int position = this.position;
        boolean z = true;
        if (position + 1 >= map.entries.size()) {
            if (!map.overflow.isEmpty()) {
                if (!getOverflowIterator().hasNext()) {
                    return false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final Object next() {
        nextCalled = true;
        return ++position < map.entries.size() ? (Map.Entry) map.entries.get(position) : (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        if (!nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        nextCalled = false;
        SortedEntryMap map = this.map;
        int arrayLimit = SortedEntryMap.arrayLimit;
        map.checkMutable();
        if (position < this.map.entries.size()) {
            this.map.removeAt(position--);
            return;
        }
        getOverflowIterator().remove();
    }

    public SortedMapEntryIterator(SortedEntryMap map) {
        this.map = map;
        position = -1;
    }
}
