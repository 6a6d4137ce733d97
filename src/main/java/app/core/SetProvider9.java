/*
 * Each get reads the set from the stored provider and wraps it in a new ChildListener, so no two
 * calls return the same listener.
 */
package app.core;

import java.util.Set;

/**
 * Factory that wraps the provided listener set in a new ChildListener on each get.
 */
public final class SetProvider9 implements Factory {
    public final Provider2<Set<Binding<ImpressionListener>>> providerSet;

    public SetProvider9(Provider2<Set<Binding<ImpressionListener>>> providerSet) {
        this.providerSet = providerSet;
    }

    @Override
    public final Object get() {
        // The provider must be a CombinedSetSupplier, or this cast throws.
        Set providers = ((CombinedSetSupplier)this.providerSet).get();
        return new ChildListener(providers);
    }
}
