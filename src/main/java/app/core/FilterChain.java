/*
 * Logical AND over the filters: stops at the first failing filter; an empty list returns true.
 */
package app.core;

public class FilterChain extends FilterBase {
    @Override
    public boolean test(Object val, TaskFactory2 filterFactory) {
        for (var node: this.filters) {
            if (node.test(val, filterFactory) == false) {
                return false;
            }
        }
        return true;
    }
}
