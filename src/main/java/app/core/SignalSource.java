package app.core;

/**
 * Produces one signal of type T as a future, each time it is asked.
 */
public interface SignalSource<T> {
    ListenableFuture<T> produce();
}
