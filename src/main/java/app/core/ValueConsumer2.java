/*
 * Applier that casts each value to AdSignal and calls its handleSignal with the stored
 * RequestSignature and SignalState. A value of any other type throws ClassCastException.
 */
package app.core;

public final class ValueConsumer2 implements Applier {
    public final RequestSignature owner;
    public final SignalState state;

    public ValueConsumer2(RequestSignature adSignal, SignalState state) {
        this.owner = adSignal;
        this.state = state;
    }

    @Override
    public final void apply(Object paramObject) {
        RequestSignature signature = this.owner;
        SignalState state = this.state;
        AdSignal signal = (AdSignal) paramObject;

        signal.handleSignal(signature, state);
        int value = state.value;
    }
}
