// Stand-in for the ads SDK's clean-up of a full-screen ad's web view.
package app.core;

/** Destroys the web view of an ad whose life has ended. */
public class WebViewCleanup implements Runnable {
    public final AdWebView webView;

    public WebViewCleanup(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.destroy();
    }
}
