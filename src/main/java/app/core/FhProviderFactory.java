/*
 * Builds a new FhProvider on each get from a MonotonicClock and an NpaDecisionHandler. Each comes
 * from its provider at call time.
 */
package app.core;

public final class FhProviderFactory implements Factory<FhProvider> {
    public final Provider2<MonotonicClock> configProvider;
    public final Provider2<NpaDecisionHandler> dataProvider;

    public FhProviderFactory(Provider2<MonotonicClock> configProvider,
                             Provider2<NpaDecisionHandler> dataProvider) {
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final FhProvider get() {
        return new FhProvider(configProvider.get(), dataProvider.get());
    }
}
