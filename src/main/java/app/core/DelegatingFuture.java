/*
 * Only cancel is overridden here; it forwards to the delegate and returns the delegate's answer.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Future;

/**
 * The FutureAdapter over one future: reads go to the delegate through FutureAdapter, and cancel
 * is passed on.
 */
public class DelegatingFuture<V> extends FutureAdapter<V> {
    public final Future<V> delegate;

    public DelegatingFuture(Future<V> delegate) {
        // A null delegate fails here with NullPointerException.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }
}
