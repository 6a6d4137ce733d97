/*
 * Factory that builds an EventPoster from the client provider's result, a new Clock2 on each call
 * and the sink provider's result.
 */
package app.core;

public final class EventPosterProvider implements Factory {
    public final Provider2<ExecutorOwner> clientSupplier;
    public final Provider2<Sink> sinkSupplier;

    @Override
    public final Object get() {
        // The sink provider must be a SinkProvider, otherwise this cast throws ClassCastException.
        return new EventPoster(this.clientSupplier.get(), new Clock2(), ((SinkProvider) this.sinkSupplier).get());
    }

    public EventPosterProvider(Provider2<ExecutorOwner> provider2, Provider2<Clock2> provider22, Provider2<Sink> provider23) {
        this.clientSupplier = provider2;
        this.sinkSupplier = provider23;
    }
}
