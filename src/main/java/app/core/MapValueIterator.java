/*
 * Iterator wrapper that yields each map entry's value; an element that is not a Map.Entry fails
 * with ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
    public MapValueIterator(Iterator it) {
        super(it);
    }

    @Override // app.core.TransformingIterator
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
