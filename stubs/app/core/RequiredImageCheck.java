// Stand-in for the ads SDK's check of a native ad's required image.
package app.core;

/** Passes the image's future on; a missing required image fails. */
public class RequiredImageCheck implements ContentLoader {
    public final ListenableFuture imageFuture;

    public RequiredImageCheck(ListenableFuture imageFuture) {
        this.imageFuture = imageFuture;
    }

    @Override
    public ListenableFuture apply(Object image) {
        if (image == null) {
            return TaskUtils.immediateFailedFuture(new BaseException(1, "A required image of the native ad is missing."));
        }
        return imageFuture;
    }
}
