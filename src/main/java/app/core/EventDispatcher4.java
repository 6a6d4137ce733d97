/*
 * Each apply passes the held Source2's current value to the given Consumer2, reading the value
 * afresh on every call.
 */
package app.core;

public final class EventDispatcher4 implements Applier {
    public final Source2 target;

    public EventDispatcher4(Source2 source2) {
        this.target = source2;
    }

    @Override
    public final void apply(Object t) {
        Consumer2 consumer2 = (Consumer2) t;
        consumer2.consume(this.target.value);
    }
}
