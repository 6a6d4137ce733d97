/*
 * Accepts an object, casts it to AdSignal and otherwise does nothing.
 */
package app.core;

public final class NoOpListener implements Acceptor {
    public NoOpListener(RequestSignature signature) {
    }

    @Override
    public final void accept(Object obj) {
        AdSignal signal = (AdSignal) obj;
    }
}
