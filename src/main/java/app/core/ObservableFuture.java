package app.core;

/**
 * The future a listening executor hands back from submit; listeners can be attached to it.
 */
public interface ObservableFuture<V> extends ListenableFuture<V> {
}
