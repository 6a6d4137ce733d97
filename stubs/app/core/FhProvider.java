// Stand-in for the ads SDK's first-party header provider.
package app.core;

/** Holds the clock and the personalisation decision handler it was built with. */
public class FhProvider {
    public final MonotonicClock clock;
    public final NpaDecisionHandler decisionHandler;

    public FhProvider(MonotonicClock clock, NpaDecisionHandler decisionHandler) {
        this.clock = clock;
        this.decisionHandler = decisionHandler;
    }
}
