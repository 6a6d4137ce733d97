/*
 * Message handler that reads a "height" parameter and, when it parses as an int, sets the web
 * view's content height and requests layout.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewHeightListener implements ResultCallbackKey {
    public final AdWebViewImpl webView;

    public WebViewHeightListener(AdWebViewImpl webView) {
        this.webView = webView;
    }

    @Override // app.core.MessageHandler
    public final void handleMessage(Object webViewObj, Map params) {
        AdWebView webViewApi = (AdWebView) webViewObj;
        if (params != null) {
            String heightStr = (String) params.get("height");
            // Missing or empty height is ignored without a log.
            if (!TextUtils.isEmpty(heightStr)) {
                try {
                    int newHeight = Integer.parseInt(heightStr);
                    // Reading and writing the height under the web view's lock keeps the compare
                    // and set together; layout is requested only when the value changes.
                    synchronized (webView) {
                        if (webView.contentHeight != newHeight) {
                            webView.contentHeight = newHeight;
                            webView.requestLayout();
                        }
                    }
                    return;
                } catch (Exception e) {
                    LogUtil.logWarningWithThrowable("Exception occurred while getting webview content height", e);
                    return;
                }
            }
        }
    }
}
