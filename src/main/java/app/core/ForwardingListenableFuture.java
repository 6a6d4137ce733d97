/*
 * Adapts any ListenableFuture to ListenableFutureWrapper by forwarding each call, including
 * toString, to one fixed delegate. The wrapper holds no state of its own. Completion, cancellation
 * and listeners all live in the delegate, so a change made through either object is seen by the
 * other.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a plain listenable future as a ListenableFutureWrapper; every call goes to the wrapped
 * future.
 */
public final class ForwardingListenableFuture<V> extends ListenableFutureWrapper<V> {
    public final ListenableFuture<V> delegate;

    public ForwardingListenableFuture(ListenableFuture<V> delegate) {
        // A null delegate fails here with NullPointerException, not on the first forwarded call.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final String toString() {
        // Shows the delegate's text, so the wrapper prints the same as the future it wraps.
        return this.delegate.toString();
    }
}
