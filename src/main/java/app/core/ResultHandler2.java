/*
 * Accepts an object by casting it to AdSignal, which throws ClassCastException for any other type.
 */
package app.core;

public final class ResultHandler2 implements Acceptor {
    public ResultHandler2(RequestSignature requestSignature, ConfigSource configSource, ListenerSource listenerSource) {
    }

    @Override
    public final void accept(Object obj) {
        AdSignal adSignal = (AdSignal) obj;
    }
}
