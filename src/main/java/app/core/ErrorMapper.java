/*
 * Ignores its input and returns an already-failed future whose cause is the source's stored error
 * wrapped in ErrorWrapper.
 */
package app.core;

public final class ErrorMapper implements ContentLoader {
    public final ErrorSource source;

    public ErrorMapper(ErrorSource errorSource) {
        this.source = errorSource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return TaskUtils.immediateFailedFuture((Throwable) new ErrorWrapper(this.source.error));
    }
}
