/*
 * Key-set view of an ImmutableMap, backed by a list of its keys. Iteration, copying and asList
 * read the key list starting at index 0, while contains and size ask the map, so the list must
 * hold exactly the map's keys for the two to agree.
 */
package app.core;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableMapKeySet<K> extends ImmutableSet<K> {
    public final transient ImmutableMap<K, ?> map;
    public final transient ImmutableList<K> keyList;

    public ImmutableMapKeySet(ImmutableMap<K, ?> immutableMap, ImmutableList<K> immutableList) {
        this.map = immutableMap;
        this.keyList = immutableList;
    }

    @Override
    public final ReadOnlyIterator<K> iteratorImpl() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int copyInto(Object[] objArr, int i) {
        return this.keyList.copyInto(objArr, i);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final ImmutableList<K> asList() {
        return this.keyList;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
