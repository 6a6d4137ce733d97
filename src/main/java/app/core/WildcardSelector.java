/*
 * A path selector that matches every key; one shared INSTANCE is enough because it holds no state.
 */
package app.core;

/** Selects every member of an object and every element of an array ("*", ".*", "[*]"). */
public class WildcardSelector extends PathSelector {
    public static final WildcardSelector INSTANCE = new WildcardSelector();

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.WILDCARD;
    }

    @Override
    public boolean matches(Object key) {
        // Every key matches, null included.
        return true;
    }

    @Override
    public String toString() {
        return "*";
    }
}
