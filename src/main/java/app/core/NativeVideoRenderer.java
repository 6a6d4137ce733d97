/*
 * Asks an AdWebView to render a native video and returns a future for the result. The ad size
 * config uses 5 when the coordinator's config has signalsInfo and 4 otherwise. A VideoLoadCallback
 * that holds the future is installed on the web view's client, and then the renderVideo event is
 * sent with the JSON.
 */
package app.core;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Renders native videos.
 */
public final class NativeVideoRenderer implements ContentLoader {
    public final JSONObject json;
    public final Coordinator adapter;

    public NativeVideoRenderer(Coordinator adapter, JSONObject json) {
        this.adapter = adapter;
        this.json = json;
    }

    @Override
    public final ListenableFuture apply(Object webView) {
        Coordinator ctx = this.adapter;
        JSONObject json = this.json;
        AdWebView webView2 = (AdWebView) webView;
        Objects.requireNonNull(ctx);
        AdResult4 settableFuture = new AdResult4<>(webView2);
        if (ctx.config.signalsInfo != null) {
            webView2.setAdSize(new AdConfig2(5, 0, 0));
        } else {
            webView2.setAdSize(new AdConfig2(4, 0, 0));
        }
        AdWebViewListener listener = webView2.getListener();
        VideoLoadCallback callback = new VideoLoadCallback(ctx, webView2, settableFuture);
        ((AdWebViewClient) listener).pendingCallback = callback;
        // The callback is installed first, so it is already in place when the event is dispatched.
        webView2.dispatchAfmaEvent("google.afma.nativeAds.renderVideo", json);
        return settableFuture;
    }
}
