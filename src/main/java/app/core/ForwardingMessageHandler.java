/*
 * Callback adapter that forwards each message map to the wrapped handler. The stored
 * WebViewWrapper is passed as the target in place of the incoming object.
 */
package app.core;

import java.util.Map;

public final class ForwardingMessageHandler implements ResultCallbackKey {
    public final ResultCallbackKey<? super ListenerHost> handler;
    public final WebViewWrapper registry;

    @Override
    public final void handleMessage(final Object o, Map map) {
        // The incoming object must be an AdWebView, or this cast throws ClassCastException.
        final AdWebView adWebView = (AdWebView) o;
        this.handler.handleMessage(this.registry, map);
    }

    public ForwardingMessageHandler(final WebViewWrapper registry, final ResultCallbackKey resultCallbackKey) {
        this.registry = registry;
        this.handler = resultCallbackKey;
    }
}
