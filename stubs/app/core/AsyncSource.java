// Stand-in for the ads SDK's interface of a signal that is produced asynchronously.
package app.core;

/** Makes a future of a signal. */
public interface AsyncSource<T> {
    ListenableFuture<T> create();
}
