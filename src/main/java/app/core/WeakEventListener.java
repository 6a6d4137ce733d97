/*
 * Handles a message for a weakly held EventTarget. It notifies the target's click listeners of an
 * ad close and, when a flag is on, runs its task listeners.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements ResultCallbackKey<Object> {

  public final WeakReference<EventTarget> listenerRef;

  public WeakEventListener(EventTarget listener) {
    this.listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void handleMessage(Object app, Map<String, String> params) {
    EventTarget listener = listenerRef.get();
    // A collected target makes the message a no-op.
    if (listener == null) {
      return;
    }
    listener.clickListeners.notifyAll(CompletionListener2::onAdClosed);
    if (AppSettings2.instance.flags.get(Flags.secondaryListenerFlag).booleanValue()) {
      listener.taskListeners.notifyAll(Task2::execute);
    }
  }
}
