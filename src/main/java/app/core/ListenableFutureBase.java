/*
 * Abstract future that joins AbstractListenableFuture to the FutureInterface contract without
 * adding members.
 */
package app.core;

public abstract class ListenableFutureBase<V> extends AbstractListenableFuture<V> implements FutureInterface<V> {

}
