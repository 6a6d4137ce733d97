// Stand-in for the ads SDK's step that unwraps a failed signal request.
package app.core;

import java.util.concurrent.ExecutionException;

/** Fails with the cause of the ExecutionException it is given. */
public final class ExecutionExceptionUnwrapper implements ContentLoader {
    public static final ExecutionExceptionUnwrapper instance = new ExecutionExceptionUnwrapper();

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediateFailedFuture(((ExecutionException) input).getCause());
    }
}
