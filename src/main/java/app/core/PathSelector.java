/*
 * Each concrete selector says which kind of step it is and which keys it accepts. select walks the
 * entity's keys in the order the SelectionContext yields them and returns the child under the
 * first accepted key. The base matches accepts nothing, so a selector that does not override it
 * always selects null.
 */
package app.core;

/**
 * Picks the children of a JSON value that one path step selects, by member name or array index.
 */
public abstract class PathSelector {

    public enum Kind { ROOT, NAME, NAMES, INDEX, INDEXES, SLICE, WILDCARD }

    public abstract Kind kind();

    /** Whether the child under this key (a String name or an Integer index) is selected. */
    public boolean matches(Object key) {
        return false;
    }

    /** The first selected child of the entity, or null. */
    public Object select(Object entity, SelectionContext selector) {
        for (Object key : selector.keys(entity)) {
            if (matches(key)) {
                return selector.get(entity, key);
            }
        }
        return null;
    }
}
