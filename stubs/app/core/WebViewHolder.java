// Stand-in for the ads SDK's holder of the tagging library's web view.
package app.core;

import android.webkit.WebView;

/** Holds the web view the tagging library runs in. */
public class WebViewHolder {
    public WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
