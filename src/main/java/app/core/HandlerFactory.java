/*
 * Each get creates a new SignalHandler around the SignalProducerSet its provider returns.
 */
package app.core;

public final class HandlerFactory implements ProviderFactory {
    public final Provider2<SignalProducerSet> provider;

    public HandlerFactory(Provider2<SignalProducerSet> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SignalHandler(provider.get());
    }
}
