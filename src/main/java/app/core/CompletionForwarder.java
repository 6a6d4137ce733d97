/*
 * Relays onAdClosed to the dispatcher's clickListeners by passing that method reference to
 * notifyAll.
 */
package app.core;

public final class CompletionForwarder implements CompletionListener2 {
  public final AppLogging dispatcher;

  @Override
  public final void onAdClosed() {
    dispatcher.clickListeners.notifyAll(CompletionListener2::onAdClosed);
  }

  public CompletionForwarder(AppLogging dispatcher) {
    this.dispatcher = dispatcher;
  }
}
