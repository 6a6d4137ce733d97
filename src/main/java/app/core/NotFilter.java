/*
 * Negates the first filter of the group.
 */
package app.core;

/** Accepts a value that its one filter rejects ("!(...)"). */
public class NotFilter extends FilterGroup {
    @Override
    public boolean accept(Object value, SelectionContext context) {
        // Only the filter at index 0 is consulted; any later filters are ignored.
        return !this.filters.get(0).accept(value, context);
    }
}
