/*
 * Runnable that loads a captured URL into the wrapped WebView when run. WebView calls must run on
 * the thread that owns the view, so the thread that executes this task matters.
 */
package app.core;

public final class WebViewLoadUrlTask implements Runnable {
    public final WebViewWrapper target;
    public final String url;

    @Override
    public final void run() {
        final WebViewWrapper target = this.target;
        final String url = this.url;
        target.webView.loadUrl(url);
    }

    public WebViewLoadUrlTask(final WebViewWrapper target, final String url) {
        this.target = target;
        this.url = url;
    }
}
