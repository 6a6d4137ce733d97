/*
 * Completes an AdResult4 once an HTML video web view finishes loading, and on success first
 * applies the configured media listener options.
 */
package app.core;

import java.util.Objects;

public final class VideoLoadCallback implements BooleanCallback {
    public final Coordinator config;
    public final AdWebView webView;
    public final AdResult4 listener;

    public VideoLoadCallback(Coordinator config, AdWebView webView, AdResult4 listener) {
        this.config = config;
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success) {
        Objects.requireNonNull(this.config);
        if (success) {
            // Options are applied only when both the config listener and the web view's holder are
            // non-null.
            if (this.config.config.listener != null) {
                if (this.webView.getMediaListenerHolder() != null) {
                    this.webView.getMediaListenerHolder().setOptions(this.config.config.listener);
                }
            }
            this.listener.setValue(this.listener.value);
            return;
        }
        // A failed load completes the result exceptionally with an IntFlagException coded 1.
        this.listener.setException(new IntFlagException(1, "Html video Web View failed to load."));
    }
}
