/*
 * On success, sends the stored parameters to the given AdWebView as a "sendMessageToNativeJs"
 * event; failures are ignored.
 */
package app.core;

import java.util.Map;

public final class JsMessageCallback implements Callback3 {

  public final Map parameters;

  public JsMessageCallback(Map parameters) {
     this.parameters = parameters;
  }

  @Override
  public final void onSuccess(Object adWebView) {
    ((AdWebView) adWebView).sendEventParams("sendMessageToNativeJs", parameters);
  }

  @Override
  public final void onFailure(Throwable e) {

  }
}
