/*
 * Acceptor whose accept only casts its argument to AdSignal, so a non-null value of another type
 * throws ClassCastException.
 */
package app.core;

public final class SignalFailureCallback implements Acceptor {
    // The arguments are not kept.
    public SignalFailureCallback(RequestSignature requestSignature, Exception exception) {
    }

    @Override
    public final void accept(Object o) {
        AdSignal adSignal = (AdSignal) o;
    }
}
