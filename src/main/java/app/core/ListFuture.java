package app.core;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Future combining a collection into a list; init must run after the super constructor.
 */
public final class ListFuture<V> extends IndexedValuesFuture<V, List<V>> {
    public ListFuture(ImmutableCollection futures) {
        super(futures, true);
        init();
    }

    /** A future of the function applied to the list of values on the executor, once every input succeeded. */
    public final <O> ListenableFuture<O> transform(Transform2<? super List<V>, ? extends O> function, Executor executor) {
        return TaskUtils.transform(this, function, executor);
    }
}
