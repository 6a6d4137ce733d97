/*
 * Message handler that treats its first argument as an AdWebView, sets that view's visibility to 8
 * (View.GONE) and clears the owner overlay's visible flag. The map argument is never read.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Hides the native ads overlay.
 */
public final class NativeOverlayHider implements ResultCallbackKey {
    public final Logger3 owner;

    public NativeOverlayHider(Logger3 owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Object webView, Map map) {
        Logger3 ctx = this.owner;
        AdWebView webView2 = (AdWebView) webView;
        // The owner is checked before logging, so a null owner fails before the view changes.
        Objects.requireNonNull(ctx);
        LogUtil.logInfo("Hiding native ads overlay.");
        webView2.getView().setVisibility(8);
        ctx.overlay.visible = false;
    }
}
