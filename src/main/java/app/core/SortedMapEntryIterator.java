/*
 * Iterator over a SortedArrayMap. It yields the array-backed entries by index first, then the
 * entries of overflowMap, whose iterator is created only when first needed. position starts at -1
 * and keeps growing past the array size, which is how remove tells the two regions apart.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class SortedMapEntryIterator implements Iterator {
    public boolean nextCalled;
    public Iterator<Map.Entry> overflowIterator;
    public final SortedArrayMap map;
    public int position;

    public final Iterator<Map.Entry> getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = map.overflowMap.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        int position = this.position;
        boolean z = true;
        // Past the last array index, more entries exist only if the overflow map is non-empty and
        // its iterator has more.
        if (position + 1 >= map.arrayEntries.size()) {
            if (!map.overflowMap.isEmpty()) {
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
        return ++position < map.arrayEntries.size() ? (Map.Entry) map.arrayEntries.get(position) : (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        // remove is allowed once per call to next, and checkMutable has to pass before anything is
        // removed.
        if (!nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        nextCalled = false;
        SortedArrayMap map = this.map;
        int arrayLimit = SortedArrayMap.INITIAL_INDEX;
        map.checkMutable();
        if (position < this.map.arrayEntries.size()) {
            // Removing from the array shifts later entries left, so position steps back one and
            // the next call returns the entry that moved into this slot.
            this.map.removeAt(position--);
            return;
        }
        getOverflowIterator().remove();
    }

    public SortedMapEntryIterator(SortedArrayMap map) {
        this.map = map;
        position = -1;
    }
}
