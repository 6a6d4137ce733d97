/*
 * Future that completes from an input future or, on a failure of the given exception type, from a
 * fallback. The base class holds all three; these two hooks store a result value and run the
 * fallback on a caught cause.
 */
package app.core;

public final class CatchingFuture<V, X extends Throwable> extends CatchingFutureBase {
  public CatchingFuture(ListenableFuture<? extends V> inputFuture, Class<X> exceptionType, FallbackFunction<? super X, ? extends V> fallback) {
    super(inputFuture, exceptionType, fallback);
  }

  @Override
  public final void setResult(Object output) {
    setValue(output);
  }

  @Override
  public final Object applyFallback(Object fallback, Throwable cause) {
    return ((FallbackFunction) fallback).apply(cause);
  }
}
