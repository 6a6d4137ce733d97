/*
 * Destroys the WebView the holder held at construction. Later changes to the holder's field do not
 * change which view is destroyed.
 */
package app.core;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {
    public final WebViewHolder holder;
    public final WebView webView;

    public WebViewDestroyer(WebViewHolder webViewHolder) {
        this.holder = webViewHolder;
        this.webView = webViewHolder.webView;
    }

    @Override
    public final void run() {
        this.webView.destroy();
    }
}
