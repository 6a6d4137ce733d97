// Stand-in for the ads SDK's handler of the content height an ad page reports.
package app.core;

import java.util.Map;

/** Takes the page's content height from a /contentHeight message and measures the web view again. */
public class ContentHeightHandler implements ResultCallbackKey<AdWebView> {
    public final AdWebViewImpl webView;

    public ContentHeightHandler(AdWebViewImpl webView) {
        this.webView = webView;
    }

    @Override
    public void handleMessage(AdWebView target, Map<String, String> params) {
        String height = params.get("height");
        if (height == null) {
            return;
        }
        synchronized (webView) {
            webView.contentHeight = Integer.parseInt(height);
        }
        webView.requestLayout();
    }
}
