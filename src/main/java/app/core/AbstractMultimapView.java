/*
 * Set base with no size of its own: subclasses supply the iterator, and size counts it.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** Set view whose size is counted by walking its iterator. */
public abstract class AbstractMultimapView extends AbstractSet {
    @Override
    public int size() {
        // Costs a full walk on every call.
        int count = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            count++;
        }
        return count;
    }
}
