/*
 * Logical OR over a group of filters.
 */
package app.core;

/** Accepts a value that any one of its filters accepts ("||"). */
public class OrFilter extends FilterGroup {
    @Override
    public boolean accept(Object value, SelectionContext context) {
        // Stops at the first filter that accepts, so later filters are not evaluated; an empty
        // group accepts nothing.
        for (ObjectFilter filter : this.filters) {
            if (filter.accept(value, context)) {
                return true;
            }
        }
        return false;
    }
}
