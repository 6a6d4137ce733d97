/*
 * Factory that reads a set of bindings from its provider, cast to CombinedSetSupplier, and wraps
 * it in a new SessionSettings on each get call.
 */
package app.core;

import java.util.Set;

public final class SetProvider7 implements Factory {
    public final Provider2<Set<Binding<CompletionListener2>>> provider;

    public SetProvider7(Provider2<Set<Binding<CompletionListener2>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = ((CombinedSetSupplier) this.provider).get();
        return new SessionSettings(set);
    }
}
