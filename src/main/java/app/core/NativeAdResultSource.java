/*
 * ContentLoader that ignores its input except for a null check, passing through the stored future
 * or failing.
 */
package app.core;

public final class NativeAdResultSource implements ContentLoader {
    public final ListenableFuture source;

    public NativeAdResultSource(ListenableFuture source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future = this.source;
        // Any non-null input returns the same stored future unchanged; null instead yields an
        // already-failed future carrying IntFlagException with code 1.
        if (obj != null) {
            return future;
        }
        IntFlagException exception = new IntFlagException(1, "Retrieve required value in native ad response failed.");
        return new FailedFuture<>(exception);
    }
}
