/*
 * wrap returns its argument unchanged when it is already a ListenableFutureWrapper, and otherwise
 * wraps it in a ForwardingListenableFuture.
 */
package app.core;

public class ListenableFutureWrapper<V> extends AbstractListenableFuture<V> {
    public static <V> ListenableFutureWrapper<V> wrap(ListenableFuture<V> listenableFuture) {
        return (listenableFuture instanceof ListenableFutureWrapper) ? ((ListenableFutureWrapper<V>) listenableFuture) : new ForwardingListenableFuture<>(listenableFuture);
    }
}
