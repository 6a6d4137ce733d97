/*
 * Forwards each incoming message map to the owning Analytics' message sender under the name
 * "sendMessageToNativeJs".
 */
package app.core;

import java.util.Map;

public final class NativeJsMessageListener implements ResultCallbackKey {
  public final Analytics owner;

  @Override
  public final void handleMessage(Object target, Map map) {
    Analytics analytics = owner;
    AdWebView adWebView = (AdWebView) target;
    analytics.messageSender.send("sendMessageToNativeJs", map);
  }

  public NativeJsMessageListener(Analytics owner) { this.owner = owner;
  }
}
