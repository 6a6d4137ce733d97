package app.core;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Registers a callback under a fresh id and sends the id with the converted arguments to the
 * engine it receives. On failure the callback gets the error and the web view is released.
 */
public final class JavascriptInvoker implements ResultCallback3 {

  public final DeferredRequest bridge;
  public final WebViewHandle webView;
  public final Object args;
  public final SettableFuture callback;

  public JavascriptInvoker(
      DeferredRequest bridge, WebViewHandle jsWebView, Object args, SettableFuture callback) {
    this.bridge = bridge;
    this.webView = jsWebView;
    this.args = args;
    this.callback = callback;
  }

  /**
   * The registered id lets the engine's reply be routed back to this call's ResponseHandler.
   */
  @Override
  public final void onResult(Object obj) {
    TaskConfig jsEngine = (TaskConfig) obj;
    try {
      ActivityInsets stringCache = AppComponents.instance.cache;
      // A random UUID keeps concurrent calls from sharing a callback id.
      String paramCallbackId = UUID.randomUUID().toString();
      CallbackRegistry.callbacks.register(
          paramCallbackId, new ResponseHandler3(bridge, webView, callback));

      JSONObject params = new JSONObject();
      params.put("id", paramCallbackId);
      params.put("args", bridge.requestEncoder.toJson(args));
      jsEngine.emitJsonEvent(bridge.tag, params);
    } catch (Exception e) {
      // The finally block releases the web view even if reporting the error throws.
      try {
        callback.setException(e);
        LogUtil.logErrorWithThrowable("Unable to invokeJavascript", e);
      } finally {
        webView.release();
      }
    }
  }
}
