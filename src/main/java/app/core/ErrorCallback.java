/*
 * Acceptor that stores none of its constructor arguments; accept only casts its argument to
 * AdSignal.
 */
package app.core;

public final class ErrorCallback implements Acceptor {
    public ErrorCallback(RequestSignature requestSignature, Exception ex) {
    }

    @Override
    public final void accept(Object obj) {
        AdSignal info = (AdSignal) obj;
    }
}
