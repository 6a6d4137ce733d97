/*
 * Applier for AdSignal; the constructor keeps neither argument and apply takes no action.
 */
package app.core;

public final class EventAdapter implements Applier<AdSignal> {

    public EventAdapter(RequestSignature signature,
            final ConstructorHolder constructorHolder) {
    }

    @Override
    public final void apply(AdSignal signal) {
    }
}
