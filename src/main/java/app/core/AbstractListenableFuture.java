package app.core;

/**
 * The listenable future that settable futures and future wrappers build on; all state handling is
 * in FutureBase.
 */
public abstract class AbstractListenableFuture<V> extends FutureBase<V> {
}
