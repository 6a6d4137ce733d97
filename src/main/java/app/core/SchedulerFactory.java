/*
 * Each get() asks both providers again and wraps the relay and executor they return in a new
 * Binding, so every call yields a separate Binding object.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory {

    public final Provider<AdEventRelay> relayProvider;

    public final Provider<Executor> executorProvider;

    public SchedulerFactory(Provider<AdEventRelay> provider, Provider<Executor> provider2) {
        this.relayProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        AdEventRelay relay = this.relayProvider.get();
        return new Binding<>(relay, this.executorProvider.get());
    }
}
