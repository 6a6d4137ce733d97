/*
 * Applier whose apply only casts its argument to AdSignal; the constructor keeps none of its
 * arguments.
 */
package app.core;

public final class ConsumerAdapter2 implements Applier {
    @Override
    public final void apply(Object appSignalTask) {
        AdSignal appSignal = (AdSignal) appSignalTask;
    }

    public ConsumerAdapter2(RequestSignature requestSignature, EqualityWrapper asListenerApi) {
    }
}
