/*
 * Presents items as a random-access String list whose reads go straight to the wrapped list, so
 * later changes to items show through. Mutators are not overridden and therefore throw from
 * AbstractList. Iteration uses StringIterator and UnmodifiableStringListIterator over this list.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A read-only view of a list of strings. */
public final class StringList extends AbstractList<String> implements RandomAccess {
    public final List<String> items;

    public StringList(List<String> items) {
        this.items = items;
    }

    @Override
    public final String get(int index) {
        return items.get(index);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new UnmodifiableStringListIterator(this, index);
    }
}
