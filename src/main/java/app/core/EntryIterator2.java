/*
 * Walks the backing map's entries and hands out each one wrapped by asMap. It remembers the
 * current key's value collection so that remove can clear it and keep the multimap's totalSize in
 * step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Iterates the entries of an AsMap, each with a live view of the key's values; remove() drops the
 * key and its values from the multimap.
 */
public final class EntryIterator2 implements Iterator {
    public final AsMap asMap;
    public final Iterator delegate;
    @CheckForNull
    public Collection collection;

    public EntryIterator2(AsMap asMap) {
        this.asMap = asMap;
        this.delegate = asMap.entries.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        // Saves the values of the entry just returned; remove needs them after the map entry is
        // gone.
        this.collection = (Collection) entry.getValue();
        return this.asMap.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        // remove is allowed only once after each next.
        AppUtils.checkState(this.collection != null, "no calls to next() since the last call to remove()");
        this.delegate.remove();
        // Subtracts the size before clearing, since clearing first would subtract 0. A key with 3
        // values lowers totalSize by 3.
        this.asMap.multimap.totalSize -= this.collection.size();
        this.collection.clear();
        // Reset so that a second remove without a next fails the check above.
        this.collection = null;
    }
}
