/*
 * Checks its filters in order and stops at the first rejection.
 */
package app.core;

/** Accepts a value that every one of its filters accepts ("&&"). */
public class AndFilter extends FilterGroup {
    @Override
    public boolean accept(Object value, SelectionContext context) {
        // An empty filter list accepts every value, since the loop never runs.
        for (ObjectFilter filter : this.filters) {
            if (!filter.accept(value, context)) {
                return false;
            }
        }
        return true;
    }
}
