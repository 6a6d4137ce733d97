/*
 * Handles click messages from an ad web view. It stores the web view into the message map, reads
 * the click URL from key "u" and fetches it. When the fetch finishes, the result goes to a
 * MessageHandler built with the click listener and bridge factory.
 */
package app.core;

import java.util.Map;

/** Handle an {@code onclick} GMSG. */
public final class ClickGmsgHandler implements ResultCallbackKey {
  public final ClickWebView webView;
  public final SettingsSource clickListener;

  public final DatabaseUtils bridgeFactory;

  public ClickGmsgHandler(ClickWebView webView, SettingsSource clickListener, DatabaseUtils bridgeFactory) {
    this.webView = webView;
    this.clickListener = clickListener;
    this.bridgeFactory = bridgeFactory;
  }

  @Override
  public final void handleMessage(Object webViewObj, Map map) {
    ClickWebView webView = this.webView;
    SettingsSource clickListener = this.clickListener;
    DatabaseUtils bridgeFactory = this.bridgeFactory;
    // The message source must be an AdWebView, or this cast throws ClassCastException.
    AdWebView adWebView = (AdWebView) webViewObj;
    GmsgUtils.setWebView(map, webView);
    String clickString = (String) map.get("u");
    // With no "u" entry it only logs a warning and fetches nothing.
    if (clickString == null) {
      LogUtil.logWarning("URL missing from click GMSG.");
      return;
    }
    ListenableFuture clickHandler =
        GmsgUtils.fetchUrl(adWebView, clickString);
    clickHandler.addListener(
        new CallbackListener<>(
            clickHandler, new MessageHandler(adWebView, clickListener, bridgeFactory)),
        DirectExecutor.INSTANCE);
  }
}
