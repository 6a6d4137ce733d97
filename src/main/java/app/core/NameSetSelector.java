/*
 * Matches a path step by membership in a name set.
 */
package app.core;

import java.util.Set;

/** Selects the object members of the given names ("['a','b']"), in document order. */
public class NameSetSelector extends PathSelector {
    public Set<String> names;

    public NameSetSelector(Set<String> names) {
        this.names = names;
    }

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.NAMES;
    }

    @Override
    public boolean matches(Object key) {
        // The instanceof check keeps non-String keys such as Integers out of contains, which some
        // sets, such as TreeSet, reject with ClassCastException.
        return key instanceof String && this.names.contains(key);
    }

    @Override
    public String toString() {
        return this.names.toString();
    }
}
