// Stand-in for the ads SDK's listener on a full-screen ad's web view.
package app.core;

/** Runs when the ad shown in the web view is done; it only holds the view. */
public final class WebViewListener implements Runnable {
    public final AdWebView webView;

    public WebViewListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
    }
}
