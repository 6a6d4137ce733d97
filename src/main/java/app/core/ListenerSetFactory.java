/*
 * Builds an AdEventListenerSet from a set of listener bindings and an AdConfig, reading both on
 * every get call. Each provider is cast to its concrete supplier type, so other Provider2
 * implementations fail with ClassCastException.
 */
package app.core;

import java.util.Set;

public final class ListenerSetFactory implements Factory {
    public final Provider2<Set<Binding<AdEventListener>>> listenersProvider;
    public final Provider2<AdConfig> clockProvider;

    public ListenerSetFactory(Provider2<Set<Binding<AdEventListener>>> listenersProvider, Provider2<AdConfig> clockProvider) {
        this.listenersProvider = listenersProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        CombinedSetSupplier combinedSupplier = (CombinedSetSupplier) this.listenersProvider; Set set = combinedSupplier.get();
        AdConfigProvider adConfigProvider = (AdConfigProvider) this.clockProvider; AdConfig adConfig = adConfigProvider.getAdConfig();
        return new AdEventListenerSet(set, adConfig);
    }
}
