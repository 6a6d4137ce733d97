package app.core;

/**
 * Reports a failure to generate query info to the tagging library running in a web view.
 */
public final class WebMessageErrorSender {
    public final WebViewHolder webViewHolder;
    public final String pawId;

    public WebMessageErrorSender(WebViewHolder webViewHolder, String pawId) {
        this.webViewHolder = webViewHolder;
        this.pawId = pawId;
    }

    /**
     * The error is logged first, then posted to the page under the given paw id.
     */
    public final void reportError(String errorMessage) {
        LogUtil.logWarning("Failed to generate query info for the tagging library, error: " + errorMessage);
        // Escape the message so it stays inside the JavaScript string literal.
        String escapedMessage = errorMessage == null ? null
                : errorMessage.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        // The target origin '*' sends the message to whatever page the web view holds; a null
        // message is formatted as the text null.
        final String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", pawId, escapedMessage);
        webViewHolder.webView.evaluateJavascript(format, null);
    }
}
