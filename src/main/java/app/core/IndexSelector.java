/*
 * Matches one array index in a path.
 */
package app.core;

/** Selects the array element at one index ("[2]"). */
public class IndexSelector extends PathSelector {
    public int index;

    public IndexSelector(int index) {
        this.index = index;
    }

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.INDEX;
    }

    @Override
    public boolean matches(Object key) {
        // Only Integer keys match, so a Long or a String with the same digits never selects the
        // element.
        return key instanceof Integer && (Integer) key == this.index;
    }

    @Override
    public String toString() {
        return "[" + this.index + "]";
    }
}
