/*
 * Pairs a listener with a Handler. When the listener is null, the handler is dropped and stored as
 * null too, so handler is only set when there is a listener.
 */
package app.core;

import android.os.Handler;

public final class ListenerHolder {
   public final Handler handler;
   public final SyncStore listener;

   public ListenerHolder(Handler handler, SyncStore listener) {
      Handler targetHandler;
      if (listener == null) {
         targetHandler = null;
      } else {
         targetHandler = handler;
      }

      this.handler = targetHandler;
      this.listener = listener;
   }
}
