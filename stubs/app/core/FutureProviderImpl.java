// Stand-in for the ads SDK's provider of a future value.
package app.core;

/** Gives the future it was built with. */
public class FutureProviderImpl<T> implements FutureProvider<T> {
    public final ListenableFuture<T> future;

    public FutureProviderImpl(ListenableFuture<T> future) {
        this.future = future;
    }

    @Override
    public ListenableFuture<T> get() {
        return future;
    }
}
