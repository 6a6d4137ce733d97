package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements ResultCallbackKey<Object> {

  public final WeakReference<ListenerHub> listenerRef;

  public WeakEventListener(ListenerHub listener) {
    this.listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void onEvent(Object app, Map<String, String> params) {
    ListenerHub listener = listenerRef.get();
    if (listener == null) {
      return;
    }
    listener.completionListeners.notifyListeners(CompletionListener2::onAdClosed);
    if (AppSettings2.instance.flags.get(Flags.secondaryListenerFlag).booleanValue()) {
      listener.taskListeners.notifyListeners(Task2::execute);
    }
  }
}
