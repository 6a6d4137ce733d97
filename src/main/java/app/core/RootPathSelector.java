package app.core;

/**
 * Root selector, printed as "$": select returns the entity unchanged and ignores the context. A
 * single shared INSTANCE is provided.
 */
public class RootPathSelector extends PathSelector {
    public static final RootPathSelector INSTANCE = new RootPathSelector();

    @Override
    public PathSelector.Kind kind() {
        return PathSelector.Kind.ROOT;
    }

    @Override
    public Object select(Object entity, SelectionContext selector) {
        return entity;
    }

    @Override
    public String toString() {
        return "$";
    }
}
