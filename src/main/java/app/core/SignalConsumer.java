/*
 * Consumer whose constructor ignores its signature and whose accept only casts the object to
 * AdSignal.
 */
package app.core;

public final class SignalConsumer implements Acceptor {

    public SignalConsumer(RequestSignature signature) {
    }

    @Override
    public final void accept(Object obj) {
        AdSignal signal = (AdSignal) obj;
    }
}
