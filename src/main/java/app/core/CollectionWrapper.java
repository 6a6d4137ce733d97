/*
 * Each write keeps three things in step: the delegate, multimap.totalSize, and whether
 * multimap.map holds the key. Reads and add call refreshIfEmpty first, because an empty root view
 * may be stale once values for its key arrive under a new collection.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Live view of the values of one key of a multimap. Changes go to the backing collection and keep
 * the multimap's total count in step; the key is added to the map when its first value comes and
 * removed when its last value goes. A view made from another (a sublist) defers to that ancestor.
 */
public class CollectionWrapper extends AbstractCollection {
    public final MultimapBase multimap;
    public final Object key;
    /**
     * Replaced by refreshIfEmpty when the root view is empty and the map holds a collection for
     * the key.
     */
    public Collection delegate;
    @CheckForNull
    public final CollectionWrapper ancestor;
    /**
     * The ancestor's delegate when this view was made; if the ancestor later takes another
     * collection, this view no longer matches the map.
     */
    @CheckForNull
    public final Collection ancestorDelegate;

    public CollectionWrapper(MultimapBase multimap, Object key, Collection delegate, @CheckForNull CollectionWrapper ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /** When empty, picks up the collection that values added since through the multimap went to. */
    public final void refreshIfEmpty() {
        CollectionWrapper ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            if (ancestor.delegate != this.ancestorDelegate) {
                // The ancestor now works on a different collection from the one this view was made
                // from, so this view's contents no longer belong to the map.
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.multimap.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }

    public final void removeIfEmpty() {
        CollectionWrapper ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    public final void addToMap() {
        CollectionWrapper ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        refreshIfEmpty();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this, this.delegate.iterator());
    }

    @Override
    public final boolean add(Object value) {
        refreshIfEmpty();
        // Checked after refreshing, so a stale view is not taken for empty.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            // Counted only when the delegate reports a change; for example, a set refusing a
            // duplicate leaves totalSize alone.
            this.multimap.totalSize++;
            if (wasEmpty) {
                // The first value puts the key into the map, pointing at this delegate.
                addToMap();
            }
        }
        return changed;
    }
}
