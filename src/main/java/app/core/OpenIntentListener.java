/*
 * Handles the outcome of an open-intent request. The first boolean result may trigger a click, is
 * stored under the request's "event_id" and is sent with the result map as an "openIntentAsync"
 * event. Any later results are ignored.
 */
package app.core;

import java.util.Map;

public final class OpenIntentListener implements IntentResultListener {
   public final boolean autoClick;
   public final ClickListener clickListener;
   public final Map<String, Boolean> result;
   public final Map<String, String> jsonParams;
   public boolean called;

   public OpenIntentListener(boolean autoClick, ClickListener clickListener, Map<String, Boolean> result,
           Map<String, String> jsonParams) {
      this.autoClick = autoClick;
      this.clickListener = clickListener;
      this.result = result;
      this.jsonParams = jsonParams;
      this.called = false;
   }

   @Override
   public final void onResultCode(int resultCode) {
      // nothing
   }

   @Override
   public final void onResult(boolean ok) {
      // The called flag makes this block run once per listener. clickListener must also be a
      // ClickWebView and a JsEventSender at runtime for the casts below.
      if (!called) {
         // A click happens only when the result is true and autoClick was set.
         if (ok && autoClick) {
            ((ClickWebView) clickListener).click();
         }
         called = true;
         result.put(jsonParams.get("event_id"), ok);
         ((JsEventSender) clickListener).sendEvent("openIntentAsync", result);
      }
   }
}
