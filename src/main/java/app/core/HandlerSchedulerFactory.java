package app.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerSchedulerFactory implements NoOpHolder2 {
  /**
   * Creates a new {@link ServiceMarker} backed by a {@link Handler} on the given looper.
   *
   * @param looper The Looper whose message queue the handler uses.
   * @param eventHandlerCallback Callback handed to the {@link Handler}.
   */
  public final ServiceMarker createScheduler(
      Looper looper, Handler.Callback eventHandlerCallback) {
    // Each call wraps a new Handler, so messages are handled on the given looper's thread through
    // eventHandlerCallback.
    return new HandlerScheduler(new Handler(looper, eventHandlerCallback));
  }
}
