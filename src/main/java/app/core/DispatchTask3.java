/*
 * Delivers a stored EventInfo and index to a target by passing both to its onEvent method.
 */
package app.core;

public final class DispatchTask3 implements Applier {
    public final EventInfo target;
    public final int index;

    public DispatchTask3(EventInfo target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void apply(Object o) {
        // The argument given to apply must be a Consumer2, or the cast throws ClassCastException.
        EventInfo eventInfo = this.target;
        int index = this.index;
        ((Consumer2) o).onEvent(eventInfo, index);
    }
}
