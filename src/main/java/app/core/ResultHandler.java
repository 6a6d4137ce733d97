/*
 * Accepts results by casting them to AdSignal; other types throw ClassCastException.
 */
package app.core;

public final class ResultHandler implements Acceptor {

    public ResultHandler(RequestSignature signature, SignalCollector collector) {
    }

    @Override
    public final void accept(Object result) {
        AdSignal signal = (AdSignal) result;
    }
}
