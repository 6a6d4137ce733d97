/*
 * Sends a named event with arguments into an AdWebView and returns a future for its reply. The
 * method registers a fresh random id with the bridge's callback registry, with the future wrapped
 * in a JsonResultSink. It then dispatches a message that carries that id and the arguments.
 */
package app.core;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class JsBridgeCall implements ContentLoader {
    public final JsBridge bridge;
    public final String eventName;
    public final JSONObject args;

    public JsBridgeCall(JsBridge bridge, String eventName, JSONObject args) {
        this.bridge = bridge;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        JsBridge bridge = this.bridge;
        String eventName = this.eventName;
        JSONObject args = this.args;
        AdWebView webView = (AdWebView) obj;
        CallbackRegistry registry = bridge.registry;
        Objects.requireNonNull(registry);
        SettableFuture future = new SettableFuture<>();
        ActivityInsets insets = AppComponents.instance.cache;
        String callId = UUID.randomUUID().toString();
        // The id is registered before dispatch, so a reply carrying it can find the future.
        registry.register(callId, new JsonResultSink(null, future));
        try {
            JSONObject message = new JSONObject();
            message.put("id", callId);
            message.put("args", args);
            webView.dispatchAfmaEvent(eventName, message);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
