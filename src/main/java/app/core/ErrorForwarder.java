/*
 * Reports the incoming exception to the promise as a failure, then returns an already completed
 * future holding null.
 */
package app.core;

public final class ErrorForwarder implements ContentLoader {
    public final Callback3 promise;

    public ErrorForwarder(Callback3 promise) {
        this.promise = promise;
    }

    @Override
    public final ListenableFuture apply(Object exception) {
        promise.onFailure((Throwable)exception);
        return TaskUtils.immediateFuture(null);
    }
}
