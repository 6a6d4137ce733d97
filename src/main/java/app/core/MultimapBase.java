/*
 * Holds the map from each key to its value collection plus a running total of values, and hands
 * out per-key wrappers that receive this multimap so they can reach its map and total.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Base of multimaps kept as a map from each key to the collection of its values, with the total
 * count of values kept alongside.
 */
public abstract class MultimapBase {
    public transient Map map;
    public transient int totalSize;

    public MultimapBase(Map map) {
        this.map = map;
    }

    /** A live view of one key's values: a list view for lists, else a collection view. */
    public Collection wrapCollection(Object key, Collection collection) {
        // Lists that implement RandomAccess get RandomAccessListWrapper, other lists get
        // WrappedList, and every other collection, sets included, gets CollectionWrapper.
        if (collection instanceof List) {
            return collection instanceof RandomAccess
                    ? new RandomAccessListWrapper(this, key, (List) collection, null)
                    : new WrappedList(this, key, (List) collection, null);
        }
        return new CollectionWrapper(this, key, collection, null);
    }
}
