/*
 * An Acceptor that takes a RequestSignature when built and expects AdSignal arguments in accept.
 */
package app.core;

public final class SignalAcceptorTwo implements Acceptor {


    public SignalAcceptorTwo(RequestSignature signature) {
    }

    @Override
    public final void accept(Object obj) {
        AdSignal signal = (AdSignal) obj;
    }
}
