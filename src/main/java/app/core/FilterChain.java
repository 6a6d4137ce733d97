package app.core;

public class FilterChain extends FilterBase {
    @Override
    public boolean matches(Object val, TaskFactory2 filterFactory) {
        for (var node: this.filters) {
            if (node.matches(val, filterFactory) == false) {
                return false;
            }
        }
        return true;
    }
}
