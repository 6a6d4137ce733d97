package app.core;

/**
 * Interface defining the contract for an asynchronous loader that returns a ListenableFuture.
 *
 * @param <V> The type of the result of the asynchronous operation.
 */
public interface AsyncLoader<V> {

    /**
     * Performs the asynchronous loading operation.
     *
     * @return A ListenableFuture that will complete with the result of the load, or fail.
     */
    ListenableFuture<V> load() throws WebViewInitException;
}
