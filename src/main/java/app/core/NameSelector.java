/*
 * Matches a path step by exact name.
 */
package app.core;

/** Selects the object member of one name (".name"). */
public class NameSelector extends PathSelector {
    public String name;

    public NameSelector(String name) {
        this.name = name;
    }

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.NAME;
    }

    @Override
    public boolean matches(Object key) {
        // False for null and for any key that is not an equal String.
        return this.name.equals(key);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
