/*
 * When an impression fires, makes the web view's client wait for attach if a client is set; the
 * client must be an AdWebViewClient, or the cast fails.
 */
package app.core;

public final class ReleasableHolder implements ImpressionListener {
    public final AdWebView holder;

    public ReleasableHolder(AdWebView adWebView) {
        this.holder = adWebView;
    }

    @Override // app.core.ImpressionListener
    public final void onImpression() {
        AdWebView adWebView = this.holder;
        if (adWebView.getWebViewClient() != null) {
            ((AdWebViewClient) adWebView.getWebViewClient()).waitForAttach();
        }
    }
}
