// Stand-in for the ads SDK's script interface an ad web view exposes to its page.
package app.core;

import android.webkit.JavascriptInterface;

/** The object page script calls as googleAdsJsInterface; notify passes a message URL on. */
public class JsBridge2<T> {
    public final T webView;
    public final JsCallbackTarget target;

    public JsBridge2(T webView, JsCallbackTarget target) {
        this.webView = webView;
        this.target = target;
    }

    @JavascriptInterface
    public void notify(String url) {
        target.onMessage(url);
    }
}
