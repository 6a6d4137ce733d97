package app.core;

public final class NativeAdResultSource implements ContentLoader {
    public final ResultFuture source;

    public NativeAdResultSource(ResultFuture source) {
        this.source = source;
    }

    /**
     * Non-null input returns the shared source future; null returns a failed future with flag 1.
     */
    @Override
    public final ResultFuture apply(Object obj) {
        ResultFuture future = this.source;
        if (obj != null) {
            return future;
        }
        IntFlagException exception = new IntFlagException(1, "Retrieve required value in native ad response failed.");
        return new FailedFuture<>(exception);
    }
}
