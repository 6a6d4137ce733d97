package app.core;

/**
 * Marks futures of this package whose state can be read directly, without calling get.
 */
public interface FutureInterface<V> extends ListenableFuture<V> {
}
