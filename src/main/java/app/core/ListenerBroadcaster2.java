/*
 * Adapts FlowCallback events for Key subscriptions into broadcasts: each of the four callbacks
 * wraps the subscription, plus the throwable for errors, in its own event object and passes it to
 * the inherited notifyAll. The listener bindings go to the superclass constructor.
 */
package app.core;

import java.util.Set;

public final class ListenerBroadcaster2 extends DispatchExecutor<SignalsWriter>
    implements FlowCallback<Key> {

  public ListenerBroadcaster2(Set<Binding<SignalsWriter>> listeners) {
    super(listeners);
  }

  @Override
  public final void onConnected(SignalsSource<Key, ?> subscription) {
    notifyAll(new SignalConsumer2(subscription));
  }

  @Override
  public final void onError(SignalsSource<Key, ?> subscription, Throwable throwable) {
    notifyAll(new ErrorReporter3(subscription, throwable));
  }

  @Override
  public final void onNext(SignalsSource<Key, ?> subscription) {
    notifyAll(new PairedCallback(subscription));
  }

  @Override
  public final void onComplete(SignalsSource<Key, ?> subscription) {
    notifyAll(new CompleteCallback(subscription));
  }
}
