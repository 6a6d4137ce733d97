package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class DispatchExecutor<ListenerT> {

  /**
   * A map of registered listeners to requested per-listener executors on which their callbacks should be called.
   */
  @GuardedBy("this")
  public final Map<ListenerT, Executor> listeners = new HashMap<ListenerT, Executor>();

  public DispatchExecutor(Set<Binding<ListenerT>> bindings) {
    synchronized (this) {
      for (Binding<ListenerT> binding : bindings) {
        register(binding.value, binding.executor);
      }
    }
  }

  /**
   * Adds an entry to the list of listeners currently registered.
   *
   * @param listener the event listener which should be called in response to the event at the requested executor.
   */
  public final synchronized void register(final ListenerT listener, Executor executor) {
    listeners.put(listener, executor);
  }

  /**
   * Enqueues the given event to be called on each listener at their respective executors for future execution.
   */
  public final synchronized void notifyAll(Listener<ListenerT> event) {
    for (final Map.Entry<ListenerT, Executor> listenerExecutor : listeners.entrySet()) {
      final ListenerT listener = listenerExecutor.getKey();
      listenerExecutor.getValue().execute(new EventRunnable(event, listener));
    }
  }
}
