/*
 * Accepts AdSignal values; neither the constructor nor accept keeps any state.
 */
package app.core;

public final class AdSignalConsumer implements Acceptor<AdSignal> {
  public AdSignalConsumer(RequestSignature requestSignature, String str) {
  }

  @Override
  public final void accept(AdSignal adSignal) {
    AdSignal adSignal2 = adSignal;
  }
}
