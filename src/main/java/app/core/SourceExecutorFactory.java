/*
 * Provider that pairs an AdEventRelay with an Executor in a new Binding on each get call. Both
 * providers are queried every time, so whether the same relay or executor comes back depends on
 * those providers.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SourceExecutorFactory implements ProviderFactory {
    public final InstanceProvider<AdEventRelay> sourceProvider;
    public final InstanceProvider<Executor> executorProvider;

    public SourceExecutorFactory(InstanceProvider<AdEventRelay> sourceProvider, InstanceProvider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdEventRelay adEventsRelay = this.sourceProvider.get();
        Executor executor = this.executorProvider.get();
        return new Binding<>(adEventsRelay, executor);
    }
}
