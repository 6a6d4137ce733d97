// Stand-in for the ads SDK's receiver of the messages an ad page sends through its script interface.
package app.core;

import android.net.Uri;

/** Hands a message URL from the page's script to the web view's client. */
public class JsCallbackTarget {
    public final AdWebViewImpl webView;

    public JsCallbackTarget(AdWebViewImpl webView) {
        this.webView = webView;
    }

    public void onMessage(String url) {
        webView.webViewClient.handleGmsgUri(Uri.parse(url));
    }
}
