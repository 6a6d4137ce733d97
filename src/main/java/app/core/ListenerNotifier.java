/*
 * Impression listener that calls waitForAttach on the web view's client when one is set; that
 * client must be an AdWebViewClient.
 */
package app.core;

public final class ListenerNotifier implements ImpressionListener {
    public final AdWebView holder;

    @Override
    public final void onImpression() {
        AdWebView holder = this.holder;
        if (holder.getWebViewClient() != null) {
            ((AdWebViewClient) holder.getWebViewClient()).waitForAttach();
        }
    }

    public ListenerNotifier(AdWebView adWebView) {
        this.holder = adWebView;
    }
}
