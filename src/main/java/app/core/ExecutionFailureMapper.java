/*
 * Turns an ExecutionException into an immediately failed future carrying its cause, one level
 * down. Any other input type throws ClassCastException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements ContentLoader {
    public static final ContentLoader INSTANCE = new ExecutionFailureMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        return TaskUtils.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
