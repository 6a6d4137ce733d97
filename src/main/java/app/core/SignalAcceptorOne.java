/*
 * An Acceptor that takes a RequestSignature when built and expects AdSignal arguments in accept.
 */
package app.core;

public final class SignalAcceptorOne implements Acceptor {

  public SignalAcceptorOne(RequestSignature signature) {
  }

  @Override
  public final void accept(Object obj) {
    AdSignal signal = (AdSignal) obj;
  }
}
