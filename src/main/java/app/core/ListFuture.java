package app.core;

import java.util.List;

/**
 * Future combining a collection into a list; init must run after the super constructor.
 */
public final class ListFuture<V> extends IndexedValuesFuture<V, List<V>> {
    public ListFuture(ImmutableCollection futures) {
        super(futures, true);
        init();
    }
}
