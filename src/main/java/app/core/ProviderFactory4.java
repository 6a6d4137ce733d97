/*
 * Builds a new UriFactory on each get call, using a clock fetched from the provider at that
 * moment.
 */
package app.core;

public final class ProviderFactory4 implements Factory {
    public final Provider2<MonotonicClock> clockProvider;

    public ProviderFactory4(Provider2<MonotonicClock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        MonotonicClock clock = this.clockProvider.get();
        return new UriFactory(clock);
    }
}
