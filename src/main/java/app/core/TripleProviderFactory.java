/*
 * Builds a new NpaDecisionHandler on every get call, asking the clock, holder and bridge providers
 * in that order, so each result reflects whatever those providers return at that moment.
 */
package app.core;

public final class TripleProviderFactory implements Factory {

    public final Provider2<MonotonicClock> firstProvider;
    public final Provider2<ComponentHolder> secondProvider;
    public final Provider2<AdFirebaseBridge> thirdProvider;

    @Override
    public final Object get() {
        MonotonicClock clock = firstProvider.get();
        ComponentHolder holder = secondProvider.get();
        AdFirebaseBridge bridge = thirdProvider.get();
        return new NpaDecisionHandler(clock, holder, bridge);
    }

    public TripleProviderFactory(Provider2<MonotonicClock> clock, Provider2<ComponentHolder> holder, Provider2<AdFirebaseBridge> bridge) {
        this.firstProvider = clock;
        this.secondProvider = holder;
        this.thirdProvider = bridge;
    }
}
