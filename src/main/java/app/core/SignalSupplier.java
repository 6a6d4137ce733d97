package app.core;

/**
 * Supplies one signal of type T as a future, computed when asked.
 */
public interface SignalSupplier<T> {
    ListenableFuture<T> get();
}
