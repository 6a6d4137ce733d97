/*
 * Posts events to a Handler's thread: each dispatch wraps the event and this dispatcher in a
 * DispatchTask4 and posts it.
 */
package app.core;

import android.os.Handler;

import java.util.Objects;

public final class EventDispatcher3 {

  public final Handler handler;

  public final CrosswordMarker listener;

  public EventDispatcher3(Handler handler, CrosswordMarker listener) {
    // A null handler fails here rather than at the first dispatch; the listener is not checked.
    this.handler = (Handler) Objects.requireNonNull(handler);
    this.listener = listener;
  }

  public final void dispatch(Event event) {
    handler.post(
            new DispatchTask4(
                this, event));
  }
}
