/*
 * Future that is already completed with the given exception when constructed.
 */
package app.core;

public final class FailedFuture<T> extends ListenableFutureBase<T> {
    public FailedFuture(Throwable exception) {
        setException(exception);
    }
}
