package app.core;

public final class HtmlLoadTask implements Runnable {
    public final WebViewWrapper host;
    public final String html;

    public HtmlLoadTask(WebViewWrapper localHost, String localHtml) {
        this.host = localHost;
        this.html = localHtml;
    }

    /**
     * Calls {@link WebView#loadData(String, String, String)} with given HTML string.
     */
    @Override
    public final void run() {
        // Content is passed as UTF-8 HTML; loadData does not resolve a base URL for relative
        // resources.
        host.webView.loadData(html, "text/html", "UTF-8");
    }
}
