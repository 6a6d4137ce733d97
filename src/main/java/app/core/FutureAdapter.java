/*
 * Future base class whose get, isCancelled, isDone and toString forward to the delegate of a
 * DelegatingFuture. Each method casts this to DelegatingFuture, so only subclasses of that type
 * can call them without a ClassCastException. Timeouts and interruptions come from the delegate's
 * own get.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FutureAdapter<V> implements Future<V> {
    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return (V) ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }

    @Override
    public final String toString() {
        return ((DelegatingFuture) this).delegate.toString();
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((DelegatingFuture) this).delegate.get(j, timeUnit);
    }
}
