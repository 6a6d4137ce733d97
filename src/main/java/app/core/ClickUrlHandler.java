/*
 * Handles a click message from a web view. It attaches the held ClickWebView to the parameter map,
 * reads the URL from the "u" entry and starts GmsgUtils.fetchUrl on it. The result of that future
 * goes to a MessageSender for the same view.
 */
package app.core;

import java.util.Map;

public final class ClickUrlHandler implements ResultCallbackKey {
   public final ClickWebView webView;

   public ClickUrlHandler(ClickWebView webView) {
      this.webView = webView;
   }

   @Override
   public final void handleMessage(Object view, Map map) {
      AdWebView adWebView = (AdWebView) view;
      GmsgUtils.setWebView(map, webView);
      String str = (String) map.get("u");
      // Without a "u" entry, only a warning is logged and nothing is fetched.
      if (str == null) {
         LogUtil.logWarning("URL missing from click GMSG.");
         return;
      }
      ListenableFuture<String> processUrl = GmsgUtils.fetchUrl(adWebView, str);
      MessageSender listener = new MessageSender(adWebView);
      processUrl.addListener(new CallbackListener<>(processUrl, listener), DirectExecutor.INSTANCE);
   }
}
