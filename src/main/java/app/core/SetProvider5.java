/*
 * Factory whose get reads the current set of EventObserver bindings and wraps it in a new
 * ClockSource2.
 */
package app.core;

import java.util.Set;

public final class SetProvider5 implements Factory {
    public final Provider2<Set<Binding<EventObserver>>> provider;

    @Override
    public final Object get() {
        // The provider must be a CombinedSetSupplier; any other Provider2 fails this cast.
        Set set = ((CombinedSetSupplier) this.provider).get();
        return new ClockSource2(set);
    }


    public SetProvider5(final Provider2<Set<Binding<EventObserver>>> provider) {
        this.provider = provider;
    }
}
