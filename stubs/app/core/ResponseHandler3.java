// Stand-in for the ads SDK's callback of one script call's /result message.
package app.core;

import org.json.JSONObject;

/**
 * Completes the call's future with the decoded result, or with the failure text, and then
 * releases the engine handle.
 */
public final class ResponseHandler3 implements JsonCallback2 {
    public final DeferredRequest request;
    public final WebViewHandle webView;
    public final SettableFuture callback;

    public ResponseHandler3(DeferredRequest request, WebViewHandle webView, SettableFuture callback) {
        this.request = request;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void onText(String str) {
        try {
            callback.setException(str == null ? new RequestFailedException() : new RequestFailedException(str));
        } finally {
            webView.release();
        }
    }

    @Override
    public void onJson(JSONObject json) {
        try {
            callback.setValue(request.responseDecoder.parse(json));
        } finally {
            webView.release();
        }
    }
}
