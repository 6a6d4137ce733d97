/*
 * Passes a notifyAllListeners call to the bound listeners through DispatchExecutor.notifyAll, so
 * the whole set can act as one SimpleListener.
 */
package app.core;

import java.util.Set;

public final class ListenersNotifier extends DispatchExecutor<SimpleListener>
    implements SimpleListener {

  public ListenersNotifier(Set<Binding<SimpleListener>> listenerRunnables) {
    super(listenerRunnables);
  }

  @Override
  public final void notifyAllListeners() {
    notifyAll(SimpleListener::notifyAllListeners);
  }
}
