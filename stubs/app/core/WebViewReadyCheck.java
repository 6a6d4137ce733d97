// Stand-in for the ads SDK's check that an HTML ad's web view was built.
package app.core;

/** Passes the web view's future on once the web view is there; a missing web view fails. */
public class WebViewReadyCheck implements ContentLoader {
    public final ListenableFuture webViewFuture;

    public WebViewReadyCheck(ListenableFuture webViewFuture) {
        this.webViewFuture = webViewFuture;
    }

    @Override
    public ListenableFuture apply(Object webView) {
        if (webView == null) {
            return TaskUtils.immediateFailedFuture(new BaseException(1, "The web view of the HTML ad is missing."));
        }
        return webViewFuture;
    }
}
