/*
 * Listener that treats each event as a SignalsWriter and calls onStart with the source's key and
 * signal name.
 */
package app.core;

public final class SignalConsumer2 implements Listener {
  public final SignalsSource source;

  public SignalConsumer2(SignalsSource source) {
    this.source = source;
  }

  @Override
  public final void onEvent(Object obj) {
    SignalsSource signalsSource = source;
    ((SignalsWriter) obj).onStart((Key) signalsSource.key, signalsSource.signalName);
  }
}
