/*
 * A set view backed by a map; it keeps no elements of its own.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** The key set of a map, read and changed through the map. */
public class KeySetView2 extends AbstractSet<Object> {
    public final Map map;

    public KeySetView2(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Iteration, and any removal through the iterator, go through the map's own key set.
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        // size and contains ask the map on every call, so the view reflects later changes to the
        // map, and lookups follow the map's own key rules.
        return map.containsKey(obj);
    }
}
