/*
 * Behaves as WrappedList but carries the RandomAccess marker, so code that checks for it may loop
 * over the list by index.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

/** WrappedList over a list with fast access by index. */
public final class RandomAccessListWrapper extends WrappedList implements RandomAccess {
    public RandomAccessListWrapper(MultimapBase owner, Object key, List list, CollectionWrapper ancestor) {
        super(owner, key, list, ancestor);
    }
}
