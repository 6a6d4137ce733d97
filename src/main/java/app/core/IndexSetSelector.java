/*
 * Matches any array index contained in its set while a path is evaluated.
 */
package app.core;

import java.util.Set;

/** Selects the array elements at the given indices ("[1,3]"), in document order. */
public class IndexSetSelector extends PathSelector {
    public Set<Integer> indices;

    public IndexSetSelector(Set<Integer> indices) {
        this.indices = indices;
    }

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.INDEXES;
    }

    @Override
    public boolean matches(Object key) {
        // The set holds Integers, so only Integer keys are tested; key 3 matches the set {1,3},
        // key 2 does not.
        return key instanceof Integer && this.indices.contains(key);
    }

    @Override
    public String toString() {
        return this.indices.toString();
    }
}
