// Stand-in for the ads SDK's ad web view wrapper.
package app.core;

/** Wraps an ad web view. */
public class AdWebViewWrapper {
    public final AdWebView webView;

    public AdWebViewWrapper(AdWebView webView) {
        this.webView = webView;
    }
}
