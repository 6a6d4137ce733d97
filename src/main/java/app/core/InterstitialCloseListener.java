package app.core;

/** Notifies the web view's client when an impression is reported. */
public final class InterstitialCloseListener implements ImpressionListener {
    public final AdWebView pingable;

    public InterstitialCloseListener(AdWebView pingable) {
        this.pingable = pingable;
    }

    @Override
    public final void onImpression() {
        AdWebView webView = this.pingable;
        if (webView.getWebViewClient() != null) {
            ((AdWebViewClient) webView.getWebViewClient()).waitForAttach();
        }
    }
}
