/*
 * Presents one key's values in a multimap owner as a List that writes through to a delegate list.
 * Each change in element count is mirrored into owner.totalSize. The wrapper calls addToMap when
 * it goes from empty to non-empty, and calls removeIfEmpty after each removal. Sublists are
 * wrapped again, so their edits also update the owner.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class WrappedList extends CollectionWrapper implements List {
    public final MultimapBase owner;

    public WrappedList(MultimapBase owner, Object obj, List list, CollectionWrapper ancestor) {
        super(owner, obj, list, ancestor);
        this.owner = owner;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is captured before inserting because the list is never empty afterwards; only
        // the change from empty triggers addToMap.
        boolean isEmpty = delegate.isEmpty();
        ((List) delegate).add(i, obj);
        owner.totalSize++;
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The total grows by the measured change in size: for example, a size of 2 before and 5
        // after adds 3 to totalSize.
        int size = size();
        boolean addAll = ((List) delegate).addAll(i, collection);
        if (!addAll) {
            return false;
        }
        owner.totalSize += delegate.size() - size;
        if (size == 0) {
            addToMap();
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) delegate).get(i);
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new ListIteratorWrapper(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new ListIteratorWrapper(this, i);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) delegate).remove(i);
        owner.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // Replacing an element keeps the count the same, so totalSize is left untouched.
        return ((List) delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        CollectionWrapper parent;
        MultimapBase multimap = owner;
        Object obj = key;
        List subList = ((List) delegate).subList(i, i2);
        // Nested sublists point at the outermost wrapper as their ancestor, so a sublist of a
        // sublist still reports to the same root list.
        CollectionWrapper currentAncestor = ancestor;
        if (currentAncestor == null) {
            parent = this;
        } else {
            parent = currentAncestor;
        }
        if (subList instanceof RandomAccess) {
            return new RandomAccessListWrapper(multimap, obj, subList, parent);
        }
        return new WrappedList(multimap, obj, subList, parent);
    }
}
