// Stand-in for the ads SDK's provider of a future value.
package app.core;

/** Gives a future of a T each time it is asked. */
public interface FutureProvider<T> {
    ListenableFuture<T> get();
}
