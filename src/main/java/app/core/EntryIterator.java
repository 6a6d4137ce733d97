/*
 * Iterates the keys of a map whose values are collections. It tracks the last entry so that remove
 * can drop a key along with its values and keep the owner's total element count correct.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntryIterator implements Iterator {
    @CheckForNull
    public Map.Entry currentEntry;
    public final MultimapKeySet owner;
    public final Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The entry is kept so that remove knows which value collection to discard.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        AppUtils.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        // The total is cut by the collection's size before clear runs, since after clear the size
        // would be 0. Removing a key that holds 3 values lowers totalSize by 3.
        this.owner.owner.totalSize -= collection.size();
        collection.clear();
        // Reset so that a second remove without a call to next fails the state check.
        this.currentEntry = null;
    }

    public EntryIterator(MultimapKeySet owner, Iterator it) {
        this.owner = owner;
        this.delegate = it;
    }
}
